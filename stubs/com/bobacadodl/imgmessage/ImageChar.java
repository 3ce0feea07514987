// Stand-in for ImageMessage's ImageChar.
package com.bobacadodl.imgmessage;

public enum ImageChar {
	BLOCK;

	public char getChar() {
		return '\u2588';
	}
}

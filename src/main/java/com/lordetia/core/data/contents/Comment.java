package com.lordetia.core.data.contents;

/**
 * The comments of a content: how many it has.
 */
public class Comment {
	private int value;

	public int getValue() {
		return value;
	}
}

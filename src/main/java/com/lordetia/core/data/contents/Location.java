package com.lordetia.core.data.contents;

/**
 * A place of a content: its id and coordinates.
 */
public class Location {
	private String id;
	private double lat;
	private double lon;

	public String getId() {
		return id;
	}

	public double getLat() {
		return lat;
	}

	public double getLon() {
		return lon;
	}
}

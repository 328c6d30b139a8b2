/*
 * Read-only author record like Author, except the photo is a Photo object kept in the photos
 * field.
 */
package com.lordetia.core.data.contents;

public class Authors {
	private String role;
	private Photo photos;
	private String signature;
	private String twitter;
	private String rss;
	private String email;

	public String getRole() { return role; }

	public Photo getPhoto() { return photos; }

	public String getSignature() { return signature; }

	public String getTwitter() { return twitter; }

	public String getRss() { return rss; }

	public String getEmail() { return email; }
}

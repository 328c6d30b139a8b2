/*
 * Read-only holder for an author's role, photo, signature, social handles and email.
 */
package com.lordetia.core.data.contents;

public class Author {
	private String role;
	private String photo;
	private String signature;
	private String twitter;
	private String rss;
	private String email;

	public String getRole() {
		return role;
	}

	public String getPhoto() {
		return photo;
	}

	public String getSignature() {
		return signature;
	}

	public String getTwitter() {
		return twitter;
	}

	public String getRss() {
		return rss;
	}

	public String getEmail() {
		return email;
	}
}

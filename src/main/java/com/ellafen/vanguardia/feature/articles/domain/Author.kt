/*
 * Author byline: a nullable signature that callers must pass, plus an image URL and a job that
 * both default to null.
 */
package com.ellafen.vanguardia.feature.articles.domain

public class Author(public val signature: String?, public val imageUrl: String? = null,
                    public val job: String? = null)

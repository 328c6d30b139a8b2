/*
 * Declares the entry point through which a component fills an ArticleDetailActivity's injected
 * fields.
 */
package com.ellafen.vanguardia.feature.articles.presentation.detail;

public interface ArticleDetailActivity_GeneratedInjector {
  void injectArticleDetailActivity(ArticleDetailActivity articleDetailActivity);
}

/*
 * Declares the entry point through which a component fills an ArticleDetailFragment's injected
 * fields.
 */
package com.ellafen.vanguardia.feature.articles.presentation.detail;

public interface ArticleDetailFragment_GeneratedInjector {
  void injectArticleDetailFragment(ArticleDetailFragment articleDetailFragment);
}

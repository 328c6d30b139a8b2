/*
 * Declares the entry point through which a component fills an ArticlesListFragment's injected
 * fields.
 */
package com.ellafen.vanguardia.feature.articles.presentation;

public interface ArticlesListFragment_GeneratedInjector {
  void injectArticlesListFragment(ArticlesListFragment articlesListFragment);
}

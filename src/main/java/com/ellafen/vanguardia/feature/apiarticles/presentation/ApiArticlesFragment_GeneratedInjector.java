package com.ellafen.vanguardia.feature.apiarticles.presentation;

// Injection marker for @AndroidEntryPoint ApiArticlesFragment
public interface ApiArticlesFragment_GeneratedInjector {
  // @Inject properties
  void injectApiArticlesFragment(ApiArticlesFragment apiArticlesFragment);
}

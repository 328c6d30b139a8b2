/*
 * Contract that the Dagger component implements to fill the injected fields of a
 * ResultadosDetailFragment.
 */
package com.ellafen.vanguardia.feature.articles.presentation.detail;

public interface ResultadosDetailFragment_GeneratedInjector {
  void injectResultadosDetailFragment(ResultadosDetailFragment resultadosDetailFragment);
}

/*
 * Contract that the Dagger component implements to fill the injected fields of a
 * LoUltimoDetailFragment.
 */
package com.ellafen.vanguardia.feature.articles.presentation.detail;

public interface LoUltimoDetailFragment_GeneratedInjector {
  void injectLoUltimoDetailFragment(LoUltimoDetailFragment loUltimoDetailFragment);
}

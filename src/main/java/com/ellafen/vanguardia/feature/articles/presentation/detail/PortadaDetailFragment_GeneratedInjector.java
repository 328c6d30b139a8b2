/*
 * Contract that the Dagger component implements to fill the injected fields of a
 * PortadaDetailFragment.
 */
package com.ellafen.vanguardia.feature.articles.presentation.detail;

public interface PortadaDetailFragment_GeneratedInjector {
  void injectPortadaDetailFragment(PortadaDetailFragment portadaDetailFragment);
}

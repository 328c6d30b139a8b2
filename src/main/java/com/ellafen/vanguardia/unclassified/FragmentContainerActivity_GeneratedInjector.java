/*
 * Injection hook that fills the dependencies of a FragmentContainerActivity.
 */
package com.ellafen.vanguardia.unclassified;

@SuppressWarnings({"KotlinInternal", "KotlinInternalInJava"})
public interface FragmentContainerActivity_GeneratedInjector {
  void injectFragmentContainerActivity(FragmentContainerActivity activity);
}

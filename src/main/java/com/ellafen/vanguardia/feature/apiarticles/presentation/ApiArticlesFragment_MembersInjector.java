/*
 * Fills the delegate field of an ApiArticlesFragment with a PortadaFragmentDelegate taken from a
 * provider. injectMembers fetches a value from the provider on each call, while the static
 * injectDelegate assigns a given delegate directly. Because of that direct assignment, the field
 * must be reachable from this package rather than private.
 */
package com.ellafen.vanguardia.feature.apiarticles.presentation;

import com.ellafen.vanguardia.feature.home.presentation.PortadaFragmentDelegate;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ApiArticlesFragment_MembersInjector implements MembersInjector<ApiArticlesFragment> {
  private final Provider<PortadaFragmentDelegate> delegateProvider;

  public ApiArticlesFragment_MembersInjector(Provider<PortadaFragmentDelegate> delegateProvider) {
    this.delegateProvider = delegateProvider;
  }

  public static MembersInjector<ApiArticlesFragment> create(
      Provider<PortadaFragmentDelegate> delegateProvider) {
    return new ApiArticlesFragment_MembersInjector(delegateProvider);
  }

  @Override
  public void injectMembers(ApiArticlesFragment instance) {
    injectDelegate(instance, delegateProvider.get());
  }

  public static void injectDelegate(ApiArticlesFragment instance,
      PortadaFragmentDelegate delegate) {
    instance.delegate = delegate;
  }
}

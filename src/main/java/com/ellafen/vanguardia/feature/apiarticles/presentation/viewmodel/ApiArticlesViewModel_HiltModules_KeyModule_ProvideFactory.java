/*
 * Supplies the ApiArticlesViewModel key string from ApiArticlesViewModel_HiltModules.KeyModule and
 * rejects a null result. The factory holds no state, so create returns one shared instance.
 */
package com.ellafen.vanguardia.feature.apiarticles.presentation.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ApiArticlesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ApiArticlesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ApiArticlesViewModel_HiltModules.KeyModule.provide());
  }

  // The holder class delays building that shared instance until create first touches it. Java
  // class initialization makes that creation happen once, even across threads.
  private static final class InstanceHolder {
    private static final ApiArticlesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ApiArticlesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

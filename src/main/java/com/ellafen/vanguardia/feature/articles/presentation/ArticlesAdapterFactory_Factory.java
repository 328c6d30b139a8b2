/*
 * Supplies ArticlesAdapterFactory objects, which need no dependencies. For that reason create
 * always returns one shared factory, while get() still builds a new ArticlesAdapterFactory on each
 * call.
 */
package com.ellafen.vanguardia.feature.articles.presentation;

import dagger.internal.Factory;

public final class ArticlesAdapterFactory_Factory implements Factory<ArticlesAdapterFactory> {
  @Override
  public ArticlesAdapterFactory get() {
    return newInstance();
  }

  public static ArticlesAdapterFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ArticlesAdapterFactory newInstance() {
    return new ArticlesAdapterFactory();
  }

  /**
   * The JVM initializes this nested class only when INSTANCE is first used, so the shared factory
   * is created lazily and exactly once without explicit locking.
   */
  private static final class InstanceHolder {
    private static final ArticlesAdapterFactory_Factory INSTANCE = new ArticlesAdapterFactory_Factory();
  }
}

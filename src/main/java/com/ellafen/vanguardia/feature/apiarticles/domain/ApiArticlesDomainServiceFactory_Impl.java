/*
 * Implements ApiArticlesDomainServiceFactory by forwarding each create call, with its
 * SectionDomain, to an ApiArticlesDomainService_Factory, which fills in the other dependencies.
 * The static create wraps a single instance in a Provider, so every get on that provider returns
 * the same factory object, while each create call on it still builds a new service.
 */
package com.ellafen.vanguardia.feature.apiarticles.domain;

import com.ellafen.vanguardia.feature.menu.domain.SectionDomain;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ApiArticlesDomainServiceFactory_Impl implements ApiArticlesDomainServiceFactory {
  private final ApiArticlesDomainService_Factory delegateFactory;

  ApiArticlesDomainServiceFactory_Impl(ApiArticlesDomainService_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ApiArticlesDomainService create(SectionDomain section) {
    return delegateFactory.get(section);
  }

  public static Provider<ApiArticlesDomainServiceFactory> create(
      ApiArticlesDomainService_Factory delegateFactory) {
    return InstanceFactory.create(new ApiArticlesDomainServiceFactory_Impl(delegateFactory));
  }
}

/*
 * Builds view models for ViewModelProvider by looking up the requested class in an injected map of
 * providers. Each create call asks the provider for an instance, so whether the instance is new
 * depends on how that provider is bound.
 */
package com.lordetia.core.factory;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import java.util.Map;

import javax.inject.Inject;
import javax.inject.Provider;
import javax.inject.Singleton;

/**
 * Creates the view models bound into the map of view models (see {@link ViewModelKey}).
 */
@Singleton
public class ViewModelFactory implements ViewModelProvider.Factory {

    private final Map<Class<? extends androidx.lifecycle.ViewModel>, Provider<androidx.lifecycle.ViewModel>> mViewModels;

    @Inject
    public ViewModelFactory(Map<Class<? extends androidx.lifecycle.ViewModel>, Provider<androidx.lifecycle.ViewModel>> viewModels) {
        mViewModels = viewModels;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public <T extends androidx.lifecycle.ViewModel> T create(@NonNull Class<T> modelClass) {
        // The lookup uses the exact class, so a subclass of a bound class is not found.
        Provider<androidx.lifecycle.ViewModel> provider = mViewModels.get(modelClass);
        if (provider == null) {
            // A class with no binding in the map fails here instead of returning null.
            throw new IllegalArgumentException("Unknown view model class " + modelClass);
        }
        return (T) provider.get();
    }
}

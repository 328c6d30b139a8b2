/*
 * Builds the GodoTracker by fetching a Context and Settings from their providers and handing them
 * to AnalyticModule.provideAppTrackers; this class keeps no instance itself, so every get()
 * repeats the whole analytics setup and any single-instance sharing has to come from whatever
 * holds this factory.
 */
package com.lordetia.core.conf;

import android.content.Context;

import com.lordetia.core.model.Settings;
import com.lordetia.core.model.business.GodoTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnalyticModule_ProvideAppTrackersFactory implements Factory<GodoTracker> {
    private final AnalyticModule module;

    private final Provider<Context> contextProvider;

    private final Provider<Settings> settingsProvider;

    public AnalyticModule_ProvideAppTrackersFactory(
            AnalyticModule module,
            Provider<Context> contextProvider,
            Provider<Settings> settingsProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public GodoTracker get() {
        // Both providers are queried on every call, and in this order, before the module method
        // runs.
        return provideAppTrackers(module, contextProvider.get(), settingsProvider.get());
    }

    public static AnalyticModule_ProvideAppTrackersFactory create(
            AnalyticModule module,
            Provider<Context> contextProvider,
            Provider<Settings> settingsProvider) {
        return new AnalyticModule_ProvideAppTrackersFactory(
                module, contextProvider, settingsProvider);
    }

    public static GodoTracker provideAppTrackers(
            AnalyticModule instance, Context appContext, Settings settings) {
        // A null tracker is rejected here with a NullPointerException carrying this message.
        return Preconditions.checkNotNull(
                instance.provideAppTrackers(appContext, settings),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}

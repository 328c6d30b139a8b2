/*
 * Supplies a Context by asking the wrapped ActivitySubcomponentAdapterModule, which in turn reads
 * it from its ActivityComponent, so the value is the activity context of that component rather
 * than the application one.
 */
package com.lordetia.core.conf;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivitySubcomponentAdapterModule_ProvideActivityContextFactory implements Factory<Context> {
    private final ActivitySubcomponentAdapterModule module;

    public ActivitySubcomponentAdapterModule_ProvideActivityContextFactory(
            ActivitySubcomponentAdapterModule module) {
        this.module = module;
    }

    @Override
    public Context get() {
        return provideActivityContext(module);
    }

    public static ActivitySubcomponentAdapterModule_ProvideActivityContextFactory
    create(ActivitySubcomponentAdapterModule module) {
        return new ActivitySubcomponentAdapterModule_ProvideActivityContextFactory(module);
    }

    public static Context provideActivityContext(ActivitySubcomponentAdapterModule instance) {
        // Each call re-reads the context through the module; a null coming back from the
        // ActivityComponent is turned into a NullPointerException with this message.
        return Preconditions.checkNotNull(
                instance.provideActivityContext(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}

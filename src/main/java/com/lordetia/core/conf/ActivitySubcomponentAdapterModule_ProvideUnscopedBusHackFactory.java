/*
 * Supplies a Bus by asking the wrapped ActivitySubcomponentAdapterModule, which forwards to
 * ActivityComponent.activityBus(); whether two calls see the same Bus depends on what that
 * component returns.
 */
package com.lordetia.core.conf;

import com.squareup.otto.Bus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivitySubcomponentAdapterModule_ProvideUnscopedBusHackFactory
        implements Factory<Bus> {
    private final ActivitySubcomponentAdapterModule module;

    public ActivitySubcomponentAdapterModule_ProvideUnscopedBusHackFactory(
            ActivitySubcomponentAdapterModule module) {
        this.module = module;
    }

    @Override
    public Bus get() {
        return provideUnscopedBusHack(module);
    }

    public static ActivitySubcomponentAdapterModule_ProvideUnscopedBusHackFactory
    create(ActivitySubcomponentAdapterModule module) {
        return new ActivitySubcomponentAdapterModule_ProvideUnscopedBusHackFactory(module);
    }

    public static Bus provideUnscopedBusHack(ActivitySubcomponentAdapterModule instance) {
        // Nothing is cached here: every get() goes through the module to the component, and a null
        // result throws a NullPointerException carrying this message.
        return Preconditions.checkNotNull(
                instance.provideUnscopedBusHack(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}

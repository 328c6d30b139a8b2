/*
 * Supplies a DeviceClassifier to Dagger by resolving a context and a threading model from their
 * providers on each get call and passing them, along with the parameters provider itself, to
 * DeviceModule's produce method.
 */
package com.ellafen.common.config;

import android.content.Context;

import com.ellafen.common.threading.ThreadingModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeviceModule_ProduceDeviceClassifierFactory implements Factory<DeviceClassifier> {
    private final Provider<Context> contextProvider;
    private final Provider<DeviceClassifierParameters> paramsProvider;
    private final Provider<ThreadingModel> threadingProvider;

    public DeviceModule_ProduceDeviceClassifierFactory(Provider<Context> contextProvider,
            Provider<DeviceClassifierParameters> paramsProvider, Provider<ThreadingModel> threadingProvider) {
        this.contextProvider = contextProvider;
        this.paramsProvider = paramsProvider;
        this.threadingProvider = threadingProvider;
    }

    @Override
    public DeviceClassifier get() {
        // The parameters provider is passed without calling get, so the module decides when or
        // whether to read DeviceClassifierParameters, while the context and threading model are
        // fetched fresh on every call.
        return produceDeviceClassifier(this.contextProvider.get(), this.paramsProvider, this.threadingProvider.get());
    }

    public static DeviceModule_ProduceDeviceClassifierFactory create(Provider<Context> contextProvider,
            Provider<DeviceClassifierParameters> paramsProvider, Provider<ThreadingModel> threadingProvider) {
        return new DeviceModule_ProduceDeviceClassifierFactory(contextProvider, paramsProvider, threadingProvider);
    }

    public static DeviceClassifier produceDeviceClassifier(Context context,
            Provider<DeviceClassifierParameters> paramsProvider, ThreadingModel threadingProvider) {
        // If the module returns null, checkNotNullFromProvides throws instead of handing null to
        // the injection site.
        return Preconditions.checkNotNullFromProvides(DeviceModule.INSTANCE.produceDeviceClassifier(context, paramsProvider, threadingProvider));
    }
}

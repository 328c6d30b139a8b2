/*
 * Dagger module supplying two single-instance executors: a fixed pool of two threads and a
 * single-thread scheduled executor, whose tasks therefore run one at a time in submission order.
 */
package com.lordetia.core.conf;

import dagger.Provides;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import javax.inject.Singleton;

@dagger.Module
public class AsyncModule {
    @Singleton
    @Provides
    ExecutorService provideNetExecutorService() {
        return Executors.newFixedThreadPool(2);
    }

    @Singleton
    @Provides
    ScheduledExecutorService provideBGService() {
        return Executors.newSingleThreadScheduledExecutor();
    }
}

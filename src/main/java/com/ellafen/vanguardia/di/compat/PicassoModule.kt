/*
 * Supplies one app-wide Picasso instance to Hilt, built from the application context with
 * indicators and logging off. Its memory cache is an LRU cache sized from the per-app heap class
 * that ActivityManager reports.
 */
package com.ellafen.vanguardia.di.compat

import android.app.ActivityManager
import android.content.Context
import android.content.pm.ApplicationInfo

import com.squareup.picasso.LruCache
import com.squareup.picasso.Picasso

import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Singleton

@Module
class PicassoModule {

    @Singleton
    @Provides
    fun providePicasso(@ApplicationContext mAppContext: Context): Picasso {
        return stdPicassoBuilder(mAppContext).build()
    }

    private fun stdPicassoBuilder(mAppContext: Context): Picasso.Builder {
        return Picasso.Builder(mAppContext)
                .indicatorsEnabled(false)
                .loggingEnabled(false)
                .memoryCache(LruCache(calculateMemoryCacheSize(mAppContext)))
    }

    // Uses one fifth of the available heap, honouring the large-heap manifest flag
    private fun calculateMemoryCacheSize(context: Context): Int {
        val activityManager = getService<ActivityManager>(context, Context.ACTIVITY_SERVICE)
        // The large class is used only when the manifest requests a large heap, since only then
        // can the app use it.
        val largeHeap =
                (context.applicationInfo.flags and ApplicationInfo.FLAG_LARGE_HEAP) != 0
        val memoryClass =
                if (largeHeap) activityManager.largeMemoryClass else activityManager.memoryClass
        // memoryClass is in megabytes, so 256 gives 1024*1024*256/5 = 53687091 bytes, with integer
        // division dropping the remainder.
        return 1024 * 1024 * memoryClass / 5
    }

    private fun <T> getService(context: Context, name: String): T {
        @Suppress("UNCHECKED_CAST")
        return context.getSystemService(name) as T
    }
}

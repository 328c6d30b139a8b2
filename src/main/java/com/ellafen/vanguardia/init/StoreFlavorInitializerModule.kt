/*
 * Contributes the Huawei ads initializer to a Dagger map of Initializer instances. The map key is
 * an InitializerKey recording the implementing class and priority 5, and the initializer is built
 * with the application context.
 */
package com.ellafen.vanguardia.init

import android.content.Context
import com.ellafen.common.init.Initializer
import com.ellafen.common.init.InitializerKey
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.multibindings.IntoMap

@Module
class StoreFlavorInitializerModule {

  @Provides
  @InitializerKey(implementingClass = HuaweiAdsInitializer::class, initializerPriority = 5)
  @IntoMap
  fun provideHuaweiAdsInit(@ApplicationContext context: Context): Initializer = HuaweiAdsInitializer(context)
}

/*
 * Supplies the activity's Resources.Theme by delegating to ActivityModule.provideTheme, which
 * reads it from the stored context each time get() is called.
 */
package com.lordetia.core.conf;

import android.content.res.Resources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvideThemeFactory implements Factory<Resources.Theme> {
  private final ActivityModule module;

  public ActivityModule_ProvideThemeFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public Resources.Theme get() {
    return provideTheme(module);
  }

  public static ActivityModule_ProvideThemeFactory create(ActivityModule module) {
    return new ActivityModule_ProvideThemeFactory(module);
  }

  public static Resources.Theme provideTheme(ActivityModule instance) {
    // Whatever theme the activity reports is passed through unchanged, except that null throws a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideTheme(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

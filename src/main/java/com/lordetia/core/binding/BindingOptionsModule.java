/*
 * Dagger module that supplies the ToolbarBinding used to put navigation icons and click listeners
 * on a Toolbar, with each action switchable by a flag. OptionBuilder collects the two flags, build
 * freezes them into BindingOptions, and the module hands these to a private ToolbarBinder. Each
 * binder method does nothing when its flag is off. The no-argument constructor uses the builder
 * defaults: icons are bound and the listener is not.
 */
package com.lordetia.core.binding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import dagger.Provides;

@dagger.Module
public class BindingOptionsModule {

    private final BindingOptions mBindingOptions;

    public static OptionBuilder optionBuilder(){
        return new OptionBuilder();
    }

    public BindingOptionsModule() {
        this(optionBuilder().build());

    }

    public BindingOptionsModule(BindingOptions bindingOptions) {
        mBindingOptions = bindingOptions;
    }

    /**
     * Creates a new binder on every call, and all of them share the same immutable options.
     */
    @Provides
    ToolbarBinding provideToolbarBinding() {
        return new ToolbarBinder(mBindingOptions);
    }

    private static class ToolbarBinder implements ToolbarBinding {

        private final boolean bindIconsEnabled;
        private final boolean bindNavListener;

        public ToolbarBinder(BindingOptions options) {
            bindIconsEnabled = options.mNavIconBindingEnabled;
            bindNavListener = options.mNavListenerEnabled;
        }

        @Override
        public void bindNavigationIcon(Toolbar toolbar, Drawable icon) {
            // With icon binding disabled, the toolbar keeps whatever icon it already had.
            if (bindIconsEnabled)
                toolbar.setNavigationIcon(icon);
        }

        @Override
        public void bindNavigationClickListener(Toolbar toolbar, View.OnClickListener listener) {
            if (bindNavListener) {
                toolbar.setNavigationOnClickListener(listener);
            }
        }

    }

    public static class OptionBuilder {

        /**
         * Package-private so that the BindingOptions constructor can read them.
         */
        boolean bindNavIcons, bindNavListener;

        public OptionBuilder() {
            bindNavIcons = true;
            bindNavListener = false;
        }

        public OptionBuilder disableBindNavIcons() {
            bindNavIcons = false;
            return this;
        }

        public OptionBuilder enableBindNavListener () {
            bindNavListener = true;
            return this;
        }

        public BindingOptions build() {
            return new BindingOptions(this);
        }
    }

    /**
     * Immutable copy of the builder's flags at build time. Only OptionBuilder.build can create
     * one, since the constructor is private.
     */
    public static class BindingOptions {

        final boolean mNavIconBindingEnabled;
        final boolean mNavListenerEnabled;

        private BindingOptions (OptionBuilder builder) {
            mNavIconBindingEnabled = builder.bindNavIcons;
            mNavListenerEnabled = builder.bindNavListener;
        }

    }
}

/*
 * While a source is attached, each change on it copies the source's value into this field, which
 * then notifies its own observers. setSource swaps sources: it unhooks the old callback, hooks the
 * new one and copies the new value at once. A null source sets the value to null.
 */
package com.lordetia.core.binding;

import androidx.databinding.Observable;
import androidx.databinding.ObservableField;

/**
 * <Para>
 * A class that subscribes to ObservableField changes and delgates the change to it's super class.
 * </Para>
 * <Para>
 * Use this class to bridge data binding through object boundaries.
 * </Para>
 */
public class ObservableFieldBridge<T> extends ObservableField<T> {

    private ObservableField<T> mSource;
    /**
     * One shared callback instance, so exactly this registration can be removed from an old
     * source.
     */
    private Observable.OnPropertyChangedCallback mPropChangedRegistry = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            if (mSource != null) {
                set(mSource.get());
            }
        }
    };

    /**
     * Attaches at once, so the bridge starts with the source's current value; a null source leaves
     * it null.
     */
    public ObservableFieldBridge(ObservableField<T> souce) {
        mSource = souce;
        onSourceChanged(null, mSource);
    }

    public ObservableFieldBridge() {
        super();
    }

    public ObservableFieldBridge(T value) {
        super(value);
    }

    public T get() {
        return super.get();
    }

    public void set(T newValue) {
        // A direct set overrides the mirrored value until the source's next change.
        super.set(newValue);
    }

    private void onSourceChanged(ObservableField<T> oldSource, ObservableField<T> newSource) {
        if (oldSource != null)
            oldSource.removeOnPropertyChangedCallback(mPropChangedRegistry);
        if (newSource != null) {
            newSource.addOnPropertyChangedCallback(mPropChangedRegistry);
            set(newSource.get());
        } else {
            set(null);
        }
    }

    public void setSource(ObservableField<T> source) {
        // Re-setting the same source is a no-op, which avoids registering the callback twice.
        if (mSource != source) {
            ObservableField<T> oldSource = mSource;
            mSource = source;
            onSourceChanged(oldSource, source);
        }
    }

}

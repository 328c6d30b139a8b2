/*
 * Wraps one data value with a weight, which is 0 unless given, and a two-slot size array indexed
 * by mode, where both slots start as WRAP_CONTENT. withFixDimension and withDebugName return this
 * for chaining, and fixedDimension reads a slot back.
 */
package com.inqbarna.dlayoutmanager.util;

import android.view.ViewGroup.LayoutParams;

import androidx.annotation.Nullable;
import androidx.core.util.Pair;

import com.inqbarna.dlayoutmanager.model.DisplayData;

import java.util.Arrays;
import java.util.List;

public class DisplayBase<T> implements DisplayData<T> {
    private String debugName;
    private final T data;
    private final float weight;

    private int[] dims;

    public DisplayBase(T data) {
        this(data, 0);
    }

    public DisplayBase(T data, float weight) {
        this.data = data;
        this.weight = weight;
        dims = new int[2];
        Arrays.fill(dims, LayoutParams.WRAP_CONTENT);
    }

    public DisplayBase<T> withFixDimension(int dimension, int mode) {
        // Non-positive sizes fall back to wrap content
        int finalWidth = dimension <= 0 ? LayoutParams.WRAP_CONTENT : dimension;
        dims[mode] = finalWidth;
        return this;
    }

    @Override
    public T data() {
        return data;
    }

    @Override
    public float weight() {
        return weight;
    }

    @Override
    public int fixedDimension(int dimension) {
        // Only 0 and 1 are valid indexes here, and the result is WRAP_CONTENT unless a positive
        // size was fixed.
        return dims[dimension];
    }

    @Nullable
    @Override
    public List<Pair<Integer, Object>> getUserData() {
        // No user data is attached to this base type.
        return null;
    }

    @Override
    public String debugName() {
        // Without a set name, this falls back to "Value: " plus the data's string form, which
        // reads "Value: null" for null data.
        return debugName != null ? debugName : "Value: " + data;
    }

    public DisplayBase<T> withDebugName(String debugName) {
        this.debugName = debugName;
        return this;
    }
}

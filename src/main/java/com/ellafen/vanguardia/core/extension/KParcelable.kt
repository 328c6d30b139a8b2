package com.ellafen.vanguardia.core.extension

import android.os.Parcelable

/**
 * Template interface for classes that support Android's [Parcelable].
 */
interface KParcelable : Parcelable {

    /**
     * Describe the kinds of special objects contained in this Parcelable instance's marshaled
     * representation.
     *
     * Return a bitmask indicating the set of special object types marshaled by this Parcelable
     * object instance.
     *
     * In this implementation, will be implicitly set to `0`.
     * @return a bitmask indicating the set of special object types marshaled by this
     * Parcelable object instance.
     *
     * <p>See also {@link #CONTENTS_FILE_DESCRIPTOR}. */
    override fun describeContents(): Int = 0
}

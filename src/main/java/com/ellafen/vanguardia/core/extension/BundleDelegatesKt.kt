/*
 * Builds property delegates backed by an Android Bundle, each pairing a write function and a read
 * function for one value type with a default and an optional name prefix, all handed to
 * BundleDelegatedProperty. The private and internal Bundle extensions below supply those readers
 * and writers. Non-null readers throw IllegalArgumentException when the stored value is missing,
 * while nullable writers route through putOrRemove so that a null value clears the key. Uris are
 * stored as strings, and string lists are stored as ArrayLists.
 */
package com.ellafen.vanguardia.core.extension

import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import kotlin.properties.ReadWriteProperty

fun bundledNullableInt(namePrefix: String? = null, default: Int? = null): ReadWriteProperty<BundleProvider, Int?> =
    BundleDelegatedProperty(Bundle::writeNullableInt, Bundle::readNullableInt, { default }, namePrefix)

/**
 * readInt uses getInt, which yields 0 for a missing key, so this reader never throws.
 */
fun bundledInt(namePrefix: String? = null, default: Int = 0): ReadWriteProperty<BundleProvider, Int> =
    BundleDelegatedProperty(Bundle::writeInt, Bundle::readInt, { default }, namePrefix)

fun bundledNullableString(namePrefix: String? = null, default: String? = null): ReadWriteProperty<BundleProvider, String?> =
    BundleDelegatedProperty(Bundle::writeNullableString, Bundle::readNullableString, { default }, namePrefix)

fun bundledString(namePrefix: String? = null, default: String = ""): ReadWriteProperty<BundleProvider, String> =
    BundleDelegatedProperty(Bundle::writeString, Bundle::readString, { default }, namePrefix)

fun bundledNullableBool(namePrefix: String? = null, default: Boolean? = null): ReadWriteProperty<BundleProvider, Boolean?> =
    BundleDelegatedProperty(Bundle::writeNullableBool, Bundle::readNullableBool, { default }, namePrefix)

fun bundledBool(namePrefix: String? = null, default: Boolean = false): ReadWriteProperty<BundleProvider, Boolean> =
    BundleDelegatedProperty(Bundle::writeBool, Bundle::readBool, { default }, namePrefix)

fun bundledStringList(namePrefix: String? = null, default: List<String> = emptyList()): ReadWriteProperty<BundleProvider, List<String>> =
    BundleDelegatedProperty(Bundle::writeStringList, Bundle::readStringList, { default }, namePrefix)

/**
 * Forwards to the generator overload by wrapping the fixed default in a lambda that always returns
 * that same Uri instance.
 */
fun bundledUri(namePrefix: String? = null, default: Uri): ReadWriteProperty<BundleProvider, Uri> =
    bundledUri(namePrefix, { default })

/**
 * Passes BundleDelegatesBundledUriClosure2 as the default generator, so callers do not have to
 * supply a Uri.
 */
fun bundledUri(namePrefix: String? = null): ReadWriteProperty<BundleProvider, Uri> =
    bundledUri(namePrefix, BundleDelegatesBundledUriClosure2)

fun bundledUri(namePrefix: String? = null, defaultGenerator: () -> Uri): ReadWriteProperty<BundleProvider, Uri> =
    BundleDelegatedProperty(Bundle::writeUri, Bundle::readUri, defaultGenerator, namePrefix)

fun bundledNullableUri(namePrefix: String? = null, default: Uri? = null): ReadWriteProperty<BundleProvider, Uri?> =
    BundleDelegatedProperty(Bundle::writeNullableUri, Bundle::readNullableUri, { default }, namePrefix)

/**
 * Takes a generator instead of a value, so creating the delegate does not build a default
 * Parcelable.
 */
fun <T : Parcelable> bundledParcelable(
    namePrefix: String? = null,
    defaultGenerator: () -> T
): ReadWriteProperty<BundleProvider, T> =
    BundleDelegatedProperty(Bundle::writeParcelable, Bundle::readParcelable, defaultGenerator, namePrefix)

fun <T : Parcelable> bundledNullableParcelable(
    namePrefix: String? = null,
    default: T? = null
): ReadWriteProperty<BundleProvider, T?> =
    BundleDelegatedProperty(
        Bundle::writeNullableParcelable, Bundle::readNullableParcelable, { default }, namePrefix
    )

fun <T> bundleNullableCustom(
    save: (bundle: Bundle, key: String, value: T?) -> Unit,
    read: (bundle: Bundle, key: String) -> T?,
    namePrefix: String? = null,
    default: T? = null
): ReadWriteProperty<BundleProvider, T?> =
    BundleDelegatedProperty(save, read, { default }, namePrefix)

/**
 * The property type is non-null while default stays nullable; illegalNullValue turns default into
 * a generator, so default = 5 yields a generator returning 5, and default = null yields one that
 * throws IllegalArgumentException each time it is invoked.
 */
fun <T> bundleCustom(
    save: (bundle: Bundle, key: String, value: T) -> Unit,
    read: (bundle: Bundle, key: String) -> T,
    namePrefix: String? = null,
    default: T? = null
): ReadWriteProperty<BundleProvider, T> =
    BundleDelegatedProperty(save, read, illegalNullValue(default), namePrefix)

/**
 * Only the lambda performs the null check, so a null default fails when the generator runs, not
 * when the delegate is built.
 */
private fun <T> illegalNullValue(default: T?): () -> T = {
    default
        ?: throw IllegalArgumentException("When value is not in bundle, non-null default required")
}

internal fun Bundle.readInt(key: String): Int = getInt(key)

private fun Bundle.writeInt(key: String, value: Int) {
    putInt(key, value)
}

internal fun Bundle.readNullableInt(key: String): Int? = getInt(key)

/**
 * A null value removes the key instead of storing null.
 */
internal fun Bundle.writeNullableInt(key: String, value: Int?) =
    putOrRemove(key, value, Bundle::writeInt)

/**
 * getString returns null both for a missing key and for a stored null, and this reader throws in
 * either case.
 */
internal fun Bundle.readString(key: String): String = getString(key)
    ?: throw IllegalArgumentException("Method shall be called only if key is present")

internal fun Bundle.writeString(key: String, value: String) {
    putString(key, value)
}

internal fun Bundle.readNullableString(key: String): String? = getString(key)

internal fun Bundle.writeNullableString(key: String, value: String?) =
    putOrRemove(key, value, Bundle::writeString)

internal fun Bundle.readBool(key: String): Boolean = getBoolean(key)

internal fun Bundle.writeBool(key: String, value: Boolean) {
    putBoolean(key, value)
}

internal fun Bundle.readNullableBool(key: String): Boolean? = getBoolean(key)

internal fun Bundle.writeNullableBool(key: String, value: Boolean?) =
    putOrRemove(key, value, Bundle::writeBool)

/**
 * The same rule as readString applies: an absent key or a null list throws.
 */
internal fun Bundle.readStringList(key: String): List<String> = getStringArrayList(key)
    ?: throw IllegalArgumentException("Method shall be called only if key is present")

internal fun Bundle.writeStringList(key: String, value: List<String>) {
    // putStringArrayList requires an ArrayList, so the list is copied, and later changes to the
    // caller's list do not reach the bundle.
    putStringArrayList(key, ArrayList(value))
}

/**
 * Reverses writeUri by parsing the stored string with Uri.parse, so the two functions must keep
 * the same string format.
 */
internal fun Bundle.readUri(key: String): Uri =
    getString(key)?.let { Uri.parse(it) }
        ?: throw IllegalArgumentException("Method shall be called only if key is present")

internal fun Bundle.writeUri(key: String, uri: Uri) {
    putString(key, uri.toString())
}

internal fun Bundle.readNullableUri(key: String): Uri? =
    getString(key)?.let { Uri.parse(it) }

internal fun Bundle.writeNullableUri(key: String, uri: Uri?) =
    putOrRemove(key, uri, Bundle::writeUri)

/**
 * Like readString, this throws when the key is absent or holds null.
 */
private inline fun <T : Parcelable> Bundle.readParcelable(key: String): T = getParcelable<T>(key)
    ?: throw java.lang.IllegalArgumentException("Method shall be called only if key is present")

private inline fun <T : Parcelable> Bundle.writeParcelable(
    key: String,
    value: T
) {
    putParcelable(key, value)
}

private inline fun <T : Parcelable> Bundle.readNullableParcelable(key: String): T? = getParcelable<T>(key)

private inline fun <T : Parcelable> Bundle.writeNullableParcelable(
    key: String,
    value: T?
) =
    putOrRemove(key, value, Bundle::writeParcelable)

/**
 * Shared by every nullable writer. For example, writeNullableString(k, null) removes k, while
 * writeNullableString(k, "a") ends up calling putString(k, "a").
 */
private fun <T : Any> Bundle.putOrRemove(key: String, value: T?, nonNullWriter: (Bundle, String, T) -> Unit) =
    if (value == null) remove(key)
    else nonNullWriter(this, key, value)

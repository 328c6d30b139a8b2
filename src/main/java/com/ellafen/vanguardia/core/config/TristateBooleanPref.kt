/*
 * Adds a kotpref delegate for a nullable Boolean in which null means absent: reads check whether
 * the key is present, and writing null removes the key.
 */
package com.ellafen.vanguardia.core.config

import android.content.SharedPreferences

import com.chibatching.kotpref.pref.AbstractPref

import kotlin.reflect.KProperty

fun tristateBoolean(key: String? = null): AbstractPref<Boolean?> {
  return TristateBooleanPref(key)
}

// Boolean preference that reports null while the key has never been stored.
private class TristateBooleanPref(override val key: String?) : AbstractPref<Boolean?>() {
  override fun getFromPreference(property: KProperty<*>, preference: SharedPreferences): Boolean? {
    // Checking contains first is what tells never-stored apart from a stored false; the false
    // default given to getBoolean is not reached here.
    return if (preference.contains(preferenceKey)) {
      preference.getBoolean(preferenceKey, false)
    } else {
      null
    }
  }

  override fun setToPreference(property: KProperty<*>, value: Boolean?, preference: SharedPreferences) {
    val editor = preference.edit()
    // Delegates to setToEditor so single writes and batched editor writes follow the same
    // null-removes-key rule.
    setToEditor(property, value, editor)
    editor.apply()
  }

  override fun setToEditor(property: KProperty<*>, value: Boolean?, editor: SharedPreferences.Editor) {
    if (value != null) {
      editor.putBoolean(preferenceKey, value)
    } else {
      editor.remove(preferenceKey)
    }
  }
}

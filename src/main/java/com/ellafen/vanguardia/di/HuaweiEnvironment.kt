/*
 * Environment that forwards every Environment member to an EnvironmentImpl built from the same
 * arguments, adding only its own toString.
 */
package com.ellafen.vanguardia.di

import android.content.Context

import com.ellafen.common.threading.ThreadingModel
import com.ellafen.vanguardia.core.environ.Environment
import com.ellafen.vanguardia.core.environ.EnvironmentImpl
import com.ellafen.vanguardia.feature.profile.domain.UserPreferencesManager

/**
 * Environment delegating to [EnvironmentImpl], described with a Huawei-specific name
 */
internal class HuaweiEnvironment(
        context: Context,
        requestKind: Int,
        userManager: UserPreferencesManager,
        threadingModel: ThreadingModel
) : Environment by EnvironmentImpl(context, requestKind, userManager, threadingModel) {

  private val description: String

  /**
   * Request kinds other than 2 and 3 match no branch, which leaves the description empty.
   */
  init {
    description = buildString {
      when (requestKind) {
        2 ->
          append("Huawei Production")
        3 ->
          append("Huawei Production (legacy)")
      }
    }
  }

  /**
   * Returns the label built once at construction, not the delegate's toString.
   */
  override fun toString(): String {
    return description
  }
}

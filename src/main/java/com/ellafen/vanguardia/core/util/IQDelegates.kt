/*
 * Creates NotNullVarWithMsg delegates. The message lambda runs once when the delegate is created,
 * not when a read fails.
 */
package com.ellafen.vanguardia.core.util

import kotlin.properties.ReadWriteProperty

object IQDelegates {

    fun <T : Any> notNull(onNullMsg: () -> String): ReadWriteProperty<Any?, T> = NotNullVarWithMsg(onNullMsg())

}

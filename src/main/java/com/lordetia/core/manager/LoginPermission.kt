/*
 * Login modes; remote config values are compared against each constant's ordinal, which matches
 * its number.
 */
package com.lordetia.core.manager

enum class LoginPermission(permission: Int) {
    DISABLED(0), OPTIONAL(1), MANDATORY(2)
}

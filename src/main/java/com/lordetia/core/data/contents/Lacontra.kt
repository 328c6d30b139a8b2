/*
 * Declares Lacontra as a Story subtype with no members of its own.
 */
package com.lordetia.core.data.contents

class Lacontra : Story ()

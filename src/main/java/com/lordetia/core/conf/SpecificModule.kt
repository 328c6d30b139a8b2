package com.lordetia.core.conf

import dagger.Module

/**
 * A base module for flavour-specific bindings, kept apart from the base ones.
 *
 */
@Module
abstract class SpecificModule

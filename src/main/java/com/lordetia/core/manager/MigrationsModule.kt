/*
 * Declares the migration set so injection works even when no migration is contributed.
 */
package com.lordetia.core.manager

import dagger.Module
import dagger.multibindings.Multibinds

@Module(includes = arrayOf(FlavorMigrationsModule::class))
interface MigrationsModule {

    @Multibinds
    fun provideMigrations(): Set<Migration>

}

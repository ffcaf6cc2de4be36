package org.valnoria.stream.ux.categories

import javax.inject.Qualifier

/**
 * The dispatcher for background flow work (AppModule.provideDefaultCoroutineScope gives
 * Dispatchers.Default).
 */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class DefaultDispatcher

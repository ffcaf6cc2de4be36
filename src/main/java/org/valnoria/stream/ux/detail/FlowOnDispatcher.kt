package org.valnoria.stream.ux.detail

import javax.inject.Qualifier

/**
 * The dispatcher the detail flows run on (the component gives the default dispatcher, as for
 * DefaultDispatcher).
 */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class FlowOnDispatcher

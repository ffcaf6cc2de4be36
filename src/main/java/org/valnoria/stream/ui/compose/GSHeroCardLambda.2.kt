package org.valnoria.stream.ui.compose

/**
 * A no-op callback, shared so each use does not allocate a new lambda.
 */
val GSHeroCardLambda: () -> Unit = { }

/*
 * Holds one shared lambda that takes nothing and does nothing.
 */
package org.valnoria.stream.ui.compose

val GSCardEmptyAction = {}

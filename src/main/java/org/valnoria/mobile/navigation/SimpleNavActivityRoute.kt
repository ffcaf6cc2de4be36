/*
 * Gives activity destinations a route string and a label without code in each subclass.
 */
package org.valnoria.mobile.navigation

import android.content.Context

/**
 * A nav graph route that opens an activity (an activity destination): the route is the route
 * object's own class name, so each such route is unique without one being given, and it takes no
 * arguments.
 */
abstract class SimpleNavActivityRoute {
    /**
     * javaClass is the runtime subclass, so each subclass yields its own fully qualified name.
     */
    val routeDefinition: String = javaClass.name

    /** The destination's label: the application's label, as an activity without its own shows. */
    fun getLabel(context: Context): String =
        context.applicationInfo.loadLabel(context.packageManager).toString()
}

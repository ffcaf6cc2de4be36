/*
 * Holds a receiver and an id until get is called, then builds the component that the id selects
 * from that receiver.
 */
package unnamed

import dagger.hilt.android.internal.managers.ComponentSupplier
import dagger.hilt.android.internal.modules.ApplicationContextModule
import org.valnoria.stream.DaggerApp_HiltComponents_SingletonC
import org.valnoria.stream.Hilt_App

/**
 * Suppliers that the optimiser merged into okhttp3's ConnectionPool; [classId] picks the body run
 * against [receiver]. Id 12 builds the app's singleton component for Hilt_App.
 */
class ConnectionPool(
    @JvmField val receiver: Any?,
    @JvmField val classId: Int,
) : ComponentSupplier {

    override fun get(): Any = when (classId) {
        // receiver must be the Hilt_App instance, or the cast throws ClassCastException; each get
        // builds a new component rather than reusing an earlier one.
        12 -> DaggerApp_HiltComponents_SingletonC.builder()
            .applicationContextModule(ApplicationContextModule(receiver as Hilt_App))
            .build()
        else -> throw IllegalStateException("no body for id $classId")
    }
}

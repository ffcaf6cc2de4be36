/*
 * Installs the process-wide Coil image loader during App Startup, after logging, and logs how long
 * that took. The loader's context and HTTP client come from the Hilt-provided CoilManager, read
 * through an entry point because App Startup does not inject initializers.
 */
package org.valnoria.stream.startup

import android.content.Context

import androidx.startup.Initializer

import coil.Coil
import coil.ImageLoader

import dagger.hilt.EntryPoint
import dagger.hilt.EntryPoints
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import org.valnoria.mobile.image.ImageRenditionsInterceptor
import org.valnoria.stream.util.CoilManager

import timber.log.Timber

class CoilInitializer : Initializer<Unit> {

    override fun create(context: Context) {
        val startTime = System.currentTimeMillis()

        val applicationContext = context.applicationContext ?: throw IllegalStateException("Missing Application Context")
        val entryPoint = EntryPoints.get(applicationContext, CoilInitializerInjector::class.java)

        // Every AsyncImage and rememberAsyncImagePainter without its own loader uses this one,
        // which loads through the CoilManager's HTTP client; the cards' ImageRenditions become the
        // URL of the rendition that fits the requested size.
        val coilManager = entryPoint.coilManager
        // Coil keeps only one loader, so this replaces any loader set earlier. An image request
        // made before this runs would make Coil build its own default loader, without the client
        // or the interceptor.
        Coil.setImageLoader(
            ImageLoader.Builder(coilManager.context).okHttpClient(coilManager.okHttpClient)
                .components { add(ImageRenditionsInterceptor()) }.build()
        )

        val endTime = System.currentTimeMillis()
        Timber.i("STARTUP Initializer: CoilInitializer finished (${endTime - startTime}ms)")
    }

    /**
     * LoggingInitializer runs first, so the timing line reaches the planted trees.
     */
    override fun dependencies(): List<Class<out Initializer<*>>> {
        return listOf(
            LoggingInitializer::class.java,
        )
    }

    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface CoilInitializerInjector {
        val coilManager: CoilManager
    }
}

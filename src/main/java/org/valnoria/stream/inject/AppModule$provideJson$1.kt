package org.valnoria.stream.inject

import kotlin.jvm.internal.Lambda

/**
 * Shared holder for small one-argument bodies; [classId] picks which body an instance runs.
 * Id 12 is the message dialog's default confirm action, which does nothing.
 */
class `AppModule$provideJson$1`(
    @JvmField val classId: Int,
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(o: Any?): Any? = Unit

    companion object {
        @JvmField val `INSTANCE$12` = `AppModule$provideJson$1`(12)
    }
}

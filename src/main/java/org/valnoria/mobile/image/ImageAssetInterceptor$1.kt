package org.valnoria.mobile.image

import kotlin.jvm.internal.Lambda

/**
 * Shared holder for small no-argument bodies; [classId] picks which body an instance runs.
 * Id 11 is the message dialog's default dismiss request, which does nothing.
 */
class `ImageAssetInterceptor$1`(
    @JvmField val classId: Int,
) : Lambda<Any?>(0), Function0<Any?> {

    override fun invoke(): Any? = Unit

    companion object {
        @JvmField val `INSTANCE$11` = `ImageAssetInterceptor$1`(11)
    }
}

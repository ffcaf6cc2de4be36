/*
 * Keeps one shared instance per id in companion fields. With arity 0, each instance can be passed
 * wherever a no-argument function is expected.
 */
package org.valnoria.mobile.image

import kotlin.jvm.internal.Lambda

/**
 * Shared holder for small no-argument bodies; [classId] picks which body an instance runs.
 * Ids 10 and 11 are the menu and message dialogs' default dismiss requests, which do nothing; ids
 * 2, 5 and 6 are the clicks of the about previews (SignInTwoStepComposables), which do nothing too.
 */
class `ImageAssetInterceptor$1`(
    @JvmField val classId: Int,
) : Lambda<Any?>(0), Function0<Any?> {

    /**
     * Returns Unit for every classId; the id only tells the instances apart.
     */
    override fun invoke(): Any? = Unit

    companion object {
        @JvmField val `INSTANCE$2` = `ImageAssetInterceptor$1`(2)
        @JvmField val `INSTANCE$5` = `ImageAssetInterceptor$1`(5)
        @JvmField val `INSTANCE$6` = `ImageAssetInterceptor$1`(6)
        @JvmField val `INSTANCE$10` = `ImageAssetInterceptor$1`(10)
        @JvmField val `INSTANCE$11` = `ImageAssetInterceptor$1`(11)
    }
}

/*
 * One class serves several small callbacks. Each shared instance is fixed to a classId, and invoke
 * switches on that id.
 */
package org.valnoria.stream.inject

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType
import kotlin.jvm.internal.Lambda
import org.valnoria.ldsaccount.okta.dto.type.OktaAuthNFactorType
import org.valnoria.stream.model.db.main.stream.event.Event

/**
 * Shared holder for small one-argument bodies; [classId] picks which body an instance runs.
 * Id 1 types the sign-in push route's "type" argument as the factor type; id 12 is the message
 * dialog's default confirm action, which does nothing; ids 22 and 23 key an event row's items.
 */
class `AppModule$provideJson$1`(
    @JvmField val classId: Int,
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(o: Any?): Any? {
        when (classId) {
            // Id 1 sets the argument's NavType as a side effect and then falls out of the when, so
            // it returns Unit.
            1 -> (o as NavArgumentBuilder).type = NavType.EnumType(OktaAuthNFactorType::class.java)
            // An event row's item key (the event's id) and content type (none): TvEventItemsContentLambda31.
            22 -> return (o as Event).id
            23 -> return null
        }
        // Id 12 and any id not listed reach this line and do nothing but return Unit.
        return Unit
    }

    companion object {
        /**
         * The instances are created once and reused; the suffix of each name matches its classId.
         */
        @JvmField val `INSTANCE$1` = `AppModule$provideJson$1`(1)
        @JvmField val `INSTANCE$12` = `AppModule$provideJson$1`(12)
        @JvmField val `INSTANCE$22` = `AppModule$provideJson$1`(22)
        @JvmField val `INSTANCE$23` = `AppModule$provideJson$1`(23)
    }
}

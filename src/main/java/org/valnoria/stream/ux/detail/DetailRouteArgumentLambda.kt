/*
 * Implements many small callbacks as one function class, where the integer fixed at construction
 * picks the body that invoke runs. Depending on that integer, a call sets a navigation argument's
 * type, sets a deep-link pattern, reads an id from a model object, or only casts its input and
 * returns Unit or null. The companion holds one shared instance for each id from 0 to 29.
 */
package org.valnoria.stream.ux.detail

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavDeepLinkDslBuilder
import androidx.navigation.NavType
import java.time.OffsetDateTime
import org.valnoria.stream.model.db.main.stream.event.Event
import org.valnoria.stream.model.db.main.vod.collection.CollectionDetailContent
import org.valnoria.stream.model.db.main.vod.collection.VodCollection
import org.valnoria.stream.model.db.main.vod.video.Video
import org.valnoria.stream.model.db.user.download.LocalVideo
import org.valnoria.stream.ux.event.all.AllEventsRoute

// Shared lambda bodies; classId selects which one runs.
internal class DetailRouteArgumentLambda(private val classId: Int) : (Any?) -> Any? {

    /**
     * Ids 0, 5, 6, 8 and 9 get a string type, and any other id that reaches here gets the
     * event-type enum. Through the public invoke, that other id can only be 15.
     */
    private fun invoke(builder: NavArgumentBuilder) {
        when (classId) {
            0,
            5,
            6,
            8,
            9,
                -> builder.type = NavType.StringType

            else -> builder.type = NavType.EnumType(AllEventsRoute.EventType::class.java)
        }
    }

    /**
     * Each case casts p1 to the type it expects, so any other input type throws
     * ClassCastException.
     */
    override fun invoke(p1: Any?): Any? {
        return when (classId) {
            0,
            5,
            6,
            8,
            9,
            15,
                -> invoke(p1 as NavArgumentBuilder)

            // These ids ignore p1 and return null without reading it.
            1,
            2,
            7,
            10,
            11,
            14,
            16,
            22,
            25,
            27,
            28,
                -> null

            // Returns the id of the given object. Case 23 reads it from the content's collection.
            13 -> (p1 as LocalVideo).id
            20 -> {
                // Only the cast runs here. The string is discarded and Unit is returned, the same
                // as in cases 3 and 4.
                p1 as String
                Unit
            }
            21 -> (p1 as Event).id
            23 -> (p1 as CollectionDetailContent).vodCollection.id
            24 -> (p1 as VodCollection).id
            26 -> (p1 as Video).id
            3 -> {
                p1 as VodCollection
                Unit
            }
            4 -> {
                p1 as Video
                Unit
            }
            // Sets the same pattern as the deep link declared on DetailRoute, including the id
            // placeholder.
            12 -> {
                (p1 as NavDeepLinkDslBuilder).uriPattern = "gospelstream://detail/{id}"
                Unit
            }
            17,
            18,
            19,
                -> {
                // A null value passes this nullable cast, and the result is always null.
                p1 as OffsetDateTime?
                null
            }
            else -> {
                (p1 as Number).toFloat()
                // The else branch covers 29 and any id not listed above. The float is discarded
                // and Unit is returned, while a non-Number input throws.
                Unit
            }
        }
    }

    /**
     * The class holds only its id, so one instance per id can be shared across callers with no
     * per-call state.
     */
    companion object {
        val instance0: DetailRouteArgumentLambda = DetailRouteArgumentLambda(0)
        val instance1: DetailRouteArgumentLambda = DetailRouteArgumentLambda(1)
        val instance2: DetailRouteArgumentLambda = DetailRouteArgumentLambda(2)
        val instance3: DetailRouteArgumentLambda = DetailRouteArgumentLambda(3)
        val instance4: DetailRouteArgumentLambda = DetailRouteArgumentLambda(4)
        val instance5: DetailRouteArgumentLambda = DetailRouteArgumentLambda(5)
        val instance6: DetailRouteArgumentLambda = DetailRouteArgumentLambda(6)
        val instance7: DetailRouteArgumentLambda = DetailRouteArgumentLambda(7)
        val instance8: DetailRouteArgumentLambda = DetailRouteArgumentLambda(8)
        val instance9: DetailRouteArgumentLambda = DetailRouteArgumentLambda(9)
        val instance10: DetailRouteArgumentLambda = DetailRouteArgumentLambda(10)
        val instance11: DetailRouteArgumentLambda = DetailRouteArgumentLambda(11)
        val instance12: DetailRouteArgumentLambda = DetailRouteArgumentLambda(12)
        val instance13: DetailRouteArgumentLambda = DetailRouteArgumentLambda(13)
        val instance14: DetailRouteArgumentLambda = DetailRouteArgumentLambda(14)
        val instance15: DetailRouteArgumentLambda = DetailRouteArgumentLambda(15)
        val instance16: DetailRouteArgumentLambda = DetailRouteArgumentLambda(16)
        val instance17: DetailRouteArgumentLambda = DetailRouteArgumentLambda(17)
        val instance18: DetailRouteArgumentLambda = DetailRouteArgumentLambda(18)
        val instance19: DetailRouteArgumentLambda = DetailRouteArgumentLambda(19)
        val instance20: DetailRouteArgumentLambda = DetailRouteArgumentLambda(20)
        val instance21: DetailRouteArgumentLambda = DetailRouteArgumentLambda(21)
        val instance22: DetailRouteArgumentLambda = DetailRouteArgumentLambda(22)
        val instance23: DetailRouteArgumentLambda = DetailRouteArgumentLambda(23)
        val instance24: DetailRouteArgumentLambda = DetailRouteArgumentLambda(24)
        val instance25: DetailRouteArgumentLambda = DetailRouteArgumentLambda(25)
        val instance26: DetailRouteArgumentLambda = DetailRouteArgumentLambda(26)
        val instance27: DetailRouteArgumentLambda = DetailRouteArgumentLambda(27)
        val instance28: DetailRouteArgumentLambda = DetailRouteArgumentLambda(28)
        val instance29: DetailRouteArgumentLambda = DetailRouteArgumentLambda(29)
    }
}

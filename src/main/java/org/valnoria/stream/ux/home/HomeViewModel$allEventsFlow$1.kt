/*
 * Runs the two-argument suspend transform that classId selects, against receiver. The first
 * argument is never read, and completion is only stored.
 */
package org.valnoria.stream.ux.home

import java.io.File
import kotlin.coroutines.Continuation
import org.valnoria.stream.ux.settings.feedback.FeedbackViewModel

/**
 * Two-value combine transforms that the optimiser merged into HomeViewModel$allEventsFlow$1;
 * [classId] picks the body run against [receiver]. Id 5 builds the feedback detail from the
 * diagnostic file (feedback), as feedbackDetail in AllEventsFlow.kt does. Other ids have no body
 * written yet.
 */
class `HomeViewModel$allEventsFlow$1`(
    @JvmField val receiver: Any?,
    @JvmField val completion: Continuation<*>?,
    @JvmField val classId: Int,
) : suspend (Any?, Any?) -> Any? {

    override suspend fun invoke(p1: Any?, p2: Any?): Any? =
        when (classId) {
            // A null second value gives getFeedbackDetail null; a file is wrapped in a one-element
            // list.
            5 -> (receiver as FeedbackViewModel).getFeedbackDetail((p2 as File?)?.let { arrayListOf(it) })
            else -> throw IllegalStateException("no body for id $classId")
        }
}

/*
 * Defines the JSON body sent to the feedback mail service, along with a JsonBuilder setting for
 * the app's Json. Property names are the JSON keys, so renaming one changes the request.
 */
package org.valnoria.mobile.about.work

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonBuilder

/**
 * The feedback mail service's request: the message (subject, HTML and text bodies), its addresses
 * and the attachments, each name to its Base64 content.
 */
@Serializable
data class FeedbackRequestDto(
    val email: String,
    val fromAddress: String,
    val bounceBack: String,
    val replyTo: String,
    val subject: String,
    val html: String,
    val text: String,
    val fromPersonal: String,
    val attachment: Map<String, String>,
    val senderAddress: String,
    val senderPersonal: String,
)

/** The app's JSON settings (AppModule.provideJson): unknown keys in a reply are skipped. */
fun JsonBuilder.appModuleProvideJson() {
    /**
     * Without this setting, a key that no class declares would make decoding throw.
     */
    ignoreUnknownKeys = true
}

package org.valnoria.stream.ux.search

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.speech.RecognitionListener
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer

private fun Context.startSpeechToText(
    finished: () -> Unit,
    onTextFromSpeechChanged: (String) -> Unit
) {
    // A new recognizer is made each call and is not destroyed here.
    val recognizer = SpeechRecognizer.createSpeechRecognizer(this)
    val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
    intent.putExtra(
        RecognizerIntent.EXTRA_LANGUAGE_MODEL,
        RecognizerIntent.LANGUAGE_MODEL_FREE_FORM
    )

    val listener = object : RecognitionListener {
        override fun onReadyForSpeech(params: Bundle?) {}
        override fun onBeginningOfSpeech() {}
        override fun onRmsChanged(rmsDb: Float) {}
        override fun onBufferReceived(buffer: ByteArray?) {}
        // Stopping on end of speech lets the recognizer finish and still deliver onResults.
        override fun onEndOfSpeech() {
            recognizer.stopListening()
            finished()
        }

        // Errors are ignored, so finished is not called when recognition fails before speech ends.
        override fun onError(error: Int) {}
        override fun onResults(bundle: Bundle) {
            val matches = bundle.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION)
            if (matches != null) {
                // Only the first match, which the recognizer ranks as most likely, is used; an
                // empty list would throw here.
                onTextFromSpeechChanged(matches[0])
            }
        }

        override fun onPartialResults(bundle: Bundle) {}
        override fun onEvent(eventType: Int, params: Bundle?) {}
    }
    recognizer.setRecognitionListener(listener)
    recognizer.startListening(intent)
}

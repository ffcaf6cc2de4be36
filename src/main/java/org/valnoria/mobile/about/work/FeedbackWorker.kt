/*
 * Sends one feedback email to a REST endpoint as background work. doWork reads credentials, the
 * base URL, message fields and a JSON list of attachments from the input data, and turns each
 * attachment into Base64 text by its MIME type. It then posts one JSON body and maps the outcome
 * to success, retry or failure. Blank credentials end the work at once, while HTTP errors and
 * thrown exceptions ask WorkManager to retry, up to a fixed attempt limit.
 */
package org.valnoria.mobile.about.work

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.util.Base64
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import co.touchlab.kermit.Logger
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.logging.HttpLoggingInterceptor
import java.io.ByteArrayOutputStream
import java.util.concurrent.TimeUnit
import kotlin.math.max
import org.valnoria.mobile.about.util.Attachment
import org.valnoria.mobile.about.util.MimeTypeUtil
import org.valnoria.mobile.network.OkHttpUserAgentInterceptor

private const val KEY_USERNAME = "KEY_USERNAME"
private const val KEY_PASSWORD = "KEY_PASSWORD"
private const val KEY_BASE_URL = "KEY_BASE_URL"
private const val KEY_EMAIL = "KEY_EMAIL"
private const val KEY_FROM_ADDRESS = "KEY_FROM_ADDRESS"
private const val KEY_BOUNCE_BACK = "KEY_BOUNCE_BACK"
private const val KEY_REPLY_TO = "KEY_REPLY_TO"
private const val KEY_SUBJECT = "KEY_SUBJECT"
private const val KEY_HTML = "KEY_HTML"
private const val KEY_TEXT = "KEY_TEXT"
private const val KEY_FROM_PERSONAL = "KEY_FROM_PERSONAL"
private const val KEY_ATTACHMENTS = "KEY_ATTACHMENTS"
private const val KEY_SENDER_ADDRESS = "KEY_SENDER_ADDRESS"
private const val KEY_SENDER_PERSONAL = "KEY_SENDER_PERSONAL"

class FeedbackWorker(
    context: Context,
    workerParams: WorkerParameters
) : CoroutineWorker(context, workerParams) {

    override suspend fun doWork(): Result {
        // runAttemptCount counts earlier runs from 0, so at most eight sends are tried; the ninth
        // run returns failure without sending.
        if (runAttemptCount >= 8) {
            return Result.failure()
        }

        val username = inputData.getString(KEY_USERNAME) ?: ""
        val password = inputData.getString(KEY_PASSWORD) ?: ""
        val baseUrl = inputData.getString(KEY_BASE_URL) ?: ""

        if (username.isBlank() || password.isBlank() || baseUrl.isBlank()) {
            Logger.e("username, password, or baseUrl is blank")
            return Result.failure()
        }

        // newBuilder below keeps these two interceptors and appends the username/password one
        // after them, so it runs last of the three.
        val httpClient = OkHttpClient.Builder().apply {
            connectTimeout(1, TimeUnit.MINUTES)
            readTimeout(1, TimeUnit.MINUTES)
            addInterceptor(FeedbackWorkerStandardHeaderInterceptor(0))
            addInterceptor(HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.BODY })
        }.build()

        val okHttpClient = httpClient.newBuilder().apply {
            addInterceptor(OkHttpUserAgentInterceptor(username, password))
        }.build()

        @Suppress("UNCHECKED_CAST")
        val attachmentList = json.decodeFromString(ListSerializer(Attachment.Companion.serializer() as KSerializer<Attachment>), inputData.getString(KEY_ATTACHMENTS) ?: "[]")

        // Attachment name to its Base64-encoded content
        val emailAttachments = attachmentList
            .map {
                // Unknown or other MIME types map to an empty string but keep their entry, so the
                // map is non-empty and the attachments path is still chosen below.
                val byteArray = when (MimeTypeUtil(applicationContext.contentResolver).getMimeType(it.value)) {
                    "application/zip" -> {
                        // A URI the resolver cannot open gives a null stream, which becomes an
                        // empty string.
                        applicationContext.contentResolver.openInputStream(Uri.parse(it.value))
                            ?.use { input ->
                                val buffer = ByteArrayOutputStream(max(DEFAULT_BUFFER_SIZE, input.available()))
                                var len = 0
                                val byteArray = ByteArray(DEFAULT_BUFFER_SIZE)
                                // read returns -1 at end of stream. Each chunk of len bytes is
                                // appended to buffer, which starts at the larger of 8 KiB and
                                // available() and grows as needed.
                                while (input.read(byteArray).also { len = it } >= 0) {
                                    buffer.write(byteArray, 0, len)
                                }
                                Base64.encodeToString(buffer.toByteArray(), Base64.DEFAULT)
                            } ?: ""
                    }
                    "image/png" -> encodeImage(it.value, Bitmap.CompressFormat.PNG)
                    "image/jpeg" -> encodeImage(it.value, Bitmap.CompressFormat.JPEG)
                    else -> ""
                }

                (it.name to byteArray)
            }
            .toMap()

        // Absent input keys become empty strings. The attachments map goes from names to Base64
        // text, and when two attachments share a name, toMap keeps the later one.
        val requestBodyJson = FeedbackRequestDto(
            email = inputData.getString(KEY_EMAIL) ?: "",
            fromAddress = inputData.getString(KEY_FROM_ADDRESS) ?: "",
            bounceBack = inputData.getString(KEY_BOUNCE_BACK) ?: "",
            replyTo = inputData.getString(KEY_REPLY_TO) ?: "",
            subject = inputData.getString(KEY_SUBJECT) ?: "",
            html = inputData.getString(KEY_HTML) ?: "",
            text = inputData.getString(KEY_TEXT) ?: "",
            fromPersonal = inputData.getString(KEY_FROM_PERSONAL) ?: "",
            attachment = emailAttachments,
            senderAddress = inputData.getString(KEY_SENDER_ADDRESS) ?: "",
            senderPersonal = inputData.getString(KEY_SENDER_PERSONAL) ?: ""
        )

        val url = baseUrl.toHttpUrl().newBuilder().apply {
            // This appends to the base URL's existing path and picks the attachments endpoint
            // whenever the map has any entry.
            addPathSegments(if (emailAttachments.isEmpty()) "v2.0/rest/sendAdHoc" else "v2.0/rest/sendAdHoc/attachments")
        }.build()

        val request = Request.Builder()
            .url(url)
            .post(json.encodeToString(FeedbackRequestDto.serializer(), requestBodyJson).toRequestBody("application/json".toMediaType()))
            .build()

        return try {
            // use closes the response. Only a 2xx status counts as success; any other status, or
            // an exception, returns retry.
            if (okHttpClient.newCall(request).execute().use { it.isSuccessful })
                Result.success()
            else
                Result.retry()
        } catch (ex: Exception) {
            Logger.e("FeedbackWorker.doWork", ex)
            Result.retry()
        }
    }

    private fun encodeImage(
        uriStr: String,
        format: Bitmap.CompressFormat,
    ): String {
        // The image is decoded fully into a bitmap and re-encoded at quality 100, which PNG
        // ignores as lossless. The bytes are returned as Base64.DEFAULT text, which includes line
        // breaks.
        val bitmap = applicationContext.contentResolver.openInputStream(Uri.parse(uriStr))
            ?.use { BitmapFactory.decodeStream(it) }
            .let {
                ByteArrayOutputStream()
                    .use { out ->
                        it!!.compress(format, 100, out)
                        out.toByteArray()
                    }
            }
            .let { Base64.encodeToString(it, Base64.DEFAULT) }

        return bitmap
    }

    companion object {
        /**
         * One instance serves all runs, both for decoding attachments and for encoding the request
         * body; its settings come from appModuleProvideJson.
         */
        internal val json = Json { appModuleProvideJson() }
    }
}

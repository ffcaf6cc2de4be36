/*
 * Stand-in for the feedback mail web service and the host of the about, legal and feedback config,
 * which can't be had. It serves on 127.0.0.1 (port 18082 by default, the port the config files of
 * stubs/config name) from the folder it is given:
 *   POST <any path>/v2.0/rest/sendAdHoc[/attachments]   a feedback message (FeedbackRequestDto's JSON,
 *        sent with basic auth): kept in [received] with its path and Authorization header, then 200;
 *        without basic auth 401, a body that is not a JSON object 400, and neither is kept
 *   GET  <path>                                          the file of that path under the folder
 *                                                        (about.json, legal.json, feedback.json)
 * Anything else is a 404.
 */
package standin

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject

class FeedbackServer(folder: File, port: Int = 18082) : AutoCloseable {
    val folder: File = folder.canonicalFile
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)

    /** One feedback message as it came: the path it was posted to, its Authorization header and its JSON body. */
    data class Message(val path: String, val authorization: String, val body: JsonObject)

    /** The messages received, in order. */
    val received: MutableList<Message> = CopyOnWriteArrayList()

    val port: Int get() = server.address.port
    val baseUrl: String get() = "http://127.0.0.1:$port"

    fun start(): FeedbackServer {
        server.createContext("/") { exchange -> exchange.use { handle(it) } }
        server.start()
        return this
    }

    private fun handle(exchange: HttpExchange) {
        println("${exchange.requestMethod} ${exchange.requestURI}")
        val path = exchange.requestURI.path
        when {
            exchange.requestMethod == "POST" && (path.endsWith("/v2.0/rest/sendAdHoc") || path.endsWith("/v2.0/rest/sendAdHoc/attachments")) -> {
                val authorization = exchange.requestHeaders.getFirst("Authorization").orEmpty()
                // Only the Basic prefix is looked at, not the credentials, so any user name and
                // password pass, whereas a service that asks for basic auth rejects wrong ones.
                if (!authorization.startsWith("Basic ")) return send(exchange, 401, "text/plain", "basic auth required\n".toByteArray())
                val body = runCatching { Json.parseToJsonElement(exchange.requestBody.readBytes().toString(Charsets.UTF_8)) as JsonObject }.getOrNull()
                    ?: return send(exchange, 400, "text/plain", "a JSON object is required\n".toByteArray())
                received += Message(path, authorization, body)
                send(exchange, 200, "application/json", "{}".toByteArray())
            }
            exchange.requestMethod == "GET" -> {
                val file = folder.resolve(path.removePrefix("/")).canonicalFile
                    .takeIf { it.isFile && it.path.startsWith(folder.path + File.separator) }
                    ?: return send(exchange, 404, "text/plain", "not found\n".toByteArray())
                send(exchange, 200, "application/json", file.readBytes())
            }
            else -> send(exchange, 404, "text/plain", "not found\n".toByteArray())
        }
    }

    private fun send(exchange: HttpExchange, status: Int, type: String, body: ByteArray) {
        exchange.responseHeaders.add("Content-Type", type)
        exchange.sendResponseHeaders(status, body.size.toLong())
        exchange.responseBody.write(body)
    }

    override fun close() = server.stop(0)
}

/** Serves args[0] (a config folder, such as stubs/config) on 127.0.0.1, on port args[1] (18082 when not given). */
fun main(args: Array<String>) {
    val server = FeedbackServer(File(args[0]), args.getOrNull(1)?.toInt() ?: 18082).start()
    println("Feedback stand-in serving ${server.folder} at ${server.baseUrl}")
}

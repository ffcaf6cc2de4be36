/*
 * Stand-in for the content API server, which can't be had. It serves on 127.0.0.1 (port 18080 by
 * default, where the Remote Config defaults point apiBaseUrl) from the JSON files in the folder it
 * is given (stubs/content for a run and the tests):
 *   GET /live, /live/user                 live-<lang>.json, else live.json    {events, localEvents}
 *   GET /lastUpdateForLiveEvents          lastUpdateForLiveEvents.json        {"last-update"}
 *   GET /collections?id=X                 collections/X.json                  {videos, collections}
 *   GET /videos/search?searchTerm&offset  the videos of all the collections/<id>.json files whose
 *                                         title or description holds searchTerm  {total, limit, videos}
 *   any other path                        the file of that path under the folder (media, help pages)
 * Anything missing is a 404. includeYoutubeOnlyEvents is not looked at. The requests it answered
 * are kept (path and headers) for a test to look at.
 */
package standin

import com.sun.net.httpserver.Headers
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLConnection
import java.net.URLDecoder
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject

class ContentServer(folder: File, port: Int = 18080) {
    val folder: File = folder.canonicalFile
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)

    /** The bound port (a free one when 0 was asked for). */
    val port: Int get() = server.address.port
    val baseUrl: String get() = "http://127.0.0.1:$port"

    /** One request answered: its path and headers. */
    class Request(val path: String, val headers: Headers)

    val requests = CopyOnWriteArrayList<Request>()

    fun start(): ContentServer {
        server.createContext("/") { exchange -> exchange.use { handle(it) } }
        server.start()
        return this
    }

    fun stop() = server.stop(0)

    private fun handle(exchange: HttpExchange) {
        println("${exchange.requestMethod} ${exchange.requestURI}")
        val query = (exchange.requestURI.rawQuery ?: "").split('&').filter { it.isNotEmpty() }.associate {
            URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('=', ""), "UTF-8")
        }
        val path = exchange.requestURI.path
        requests.add(Request(path, exchange.requestHeaders))
        val file: File? = when (path) {
            "/live", "/live/user" -> file("live-${query["lang"]}.json") ?: file("live.json")
            "/lastUpdateForLiveEvents" -> file("lastUpdateForLiveEvents.json")
            "/collections" -> file("collections/${query["id"]}.json")
            "/videos/search" -> {
                val page = search(query["searchTerm"] ?: "", query["offset"]?.toIntOrNull() ?: 0)
                return send(exchange, 200, "application/json", page.toString().toByteArray())
            }
            else -> file(path.removePrefix("/"))
        }
        if (file == null) return send(exchange, 404, "text/plain", "not found\n".toByteArray())
        val type = if (file.name.endsWith(".json")) "application/json"
        else URLConnection.guessContentTypeFromName(file.name) ?: "application/octet-stream"
        send(exchange, 200, type, file.readBytes())
    }

    /**
     * The matches of [term] (case-insensitive, in title or description) among the videos of the
     * collection files, taken in file-name order and then in each file's order, each video once.
     * [offset] is an item offset, as the app's SearchPagingSource keeps it: it asks next for
     * offset + limit while offset < total.
     */
    fun search(term: String, offset: Int): JsonObject {
        val files = folder.resolve("collections").listFiles { f -> f.name.endsWith(".json") }.orEmpty().sortedBy { it.name }
        val matches = files.flatMap { (Json.parseToJsonElement(it.readText()).jsonObject["videos"] as? JsonArray).orEmpty() }
            .distinctBy { it.jsonObject["id"] }
            .filter { video -> listOf("title", "description").any { text(video, it).contains(term, ignoreCase = true) } }
        return JsonObject(mapOf(
            "total" to JsonPrimitive(matches.size),
            "limit" to JsonPrimitive(PAGE_SIZE),
            "videos" to JsonArray(matches.drop(offset.coerceAtLeast(0)).take(PAGE_SIZE)),
        ))
    }

    private fun text(video: JsonElement, key: String) = (video.jsonObject[key] as? JsonPrimitive)?.contentOrNull ?: ""

    /** The regular file at [relative] under the folder, or null. */
    private fun file(relative: String): File? =
        folder.resolve(relative).canonicalFile.takeIf { it.isFile && it.path.startsWith(folder.path + File.separator) }

    private fun send(exchange: HttpExchange, status: Int, type: String, body: ByteArray) {
        exchange.responseHeaders.add("Content-Type", type)
        exchange.sendResponseHeaders(status, body.size.toLong())
        exchange.responseBody.write(body)
    }

    companion object {
        const val PAGE_SIZE = 20
    }
}

/** Serves args[0] (a content folder) on 127.0.0.1, on port args[1] (18080 when not given). */
fun main(args: Array<String>) {
    val server = ContentServer(File(args[0]), args.getOrNull(1)?.toInt() ?: 18080).start()
    println("Content stand-in serving ${server.folder} at ${server.baseUrl}")
}

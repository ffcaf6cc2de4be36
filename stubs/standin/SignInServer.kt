package standin

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.security.SecureRandom
import java.util.Base64
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/**
 * A plain stand-in for the OAuth/sign-in server that org.valnoria.ldsaccount talks to; the sign-in
 * services themselves are not rebuilt here. It listens on 127.0.0.1 (by default on 8081, the port
 * OauthConfiguration names) and answers two things:
 * - GET  /oauth2/default/.well-known/openid-configuration: the discovery document, every endpoint
 *   on this server;
 * - POST /oauth2/default/v1/token: grant_type=client_credentials gets a new opaque bearer token
 *   (random, one hour); a request without grant_type, or with another grant, is refused as the
 *   OAuth 2.0 token endpoint refuses it (400 with an error code).
 * Anything else is 404. Tokens handed out are listed in [issuedTokens].
 */
class SignInServer(port: Int = 8081) : AutoCloseable {
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
    private val random = SecureRandom()
    val issuedTokens: MutableList<String> = CopyOnWriteArrayList()

    val port: Int get() = server.address.port
    val baseUrl: String get() = "http://127.0.0.1:$port"
    private val issuer: String get() = "$baseUrl/oauth2/default"

    init {
        server.createContext("/") { exchange ->
            exchange.use {
                when ("${it.requestMethod} ${it.requestURI.path}") {
                    "GET /oauth2/default/.well-known/openid-configuration" -> it.reply(200, discovery())
                    "POST /oauth2/default/v1/token" -> token(it)
                    else -> it.sendResponseHeaders(404, -1)
                }
            }
        }
        server.start()
    }

    private fun discovery() = buildJsonObject {
        put("issuer", issuer)
        put("authorization_endpoint", "$issuer/v1/authorize")
        put("token_endpoint", "$issuer/v1/token")
        put("userinfo_endpoint", "$issuer/v1/userinfo")
        put("jwks_uri", "$issuer/v1/keys")
        put("registration_endpoint", "$baseUrl/oauth2/v1/clients")
        put("end_session_endpoint", "$issuer/v1/logout")
    }

    private fun token(exchange: HttpExchange) {
        val form = exchange.requestBody.readBytes().toString(Charsets.UTF_8).split('&').filter { it.isNotEmpty() }.associate {
            val (name, value) = (it.split('=', limit = 2) + "").take(2).map { part -> URLDecoder.decode(part, "UTF-8") }
            name to value
        }
        when (form["grant_type"]) {
            null, "" -> exchange.reply(400, error("invalid_request", "grant_type is required"))
            "client_credentials" -> {
                val bytes = ByteArray(32).also { random.nextBytes(it) }
                val token = Base64.getUrlEncoder().withoutPadding().encodeToString(bytes)
                issuedTokens += token
                exchange.reply(200, buildJsonObject {
                    put("access_token", token)
                    put("token_type", "Bearer")
                    put("expires_in", 3600)
                    form["scope"]?.let { put("scope", it) }
                })
            }
            else -> exchange.reply(400, error("unsupported_grant_type", "grant_type ${form["grant_type"]} is not served here"))
        }
    }

    private fun error(code: String, description: String) = buildJsonObject {
        put("error", code)
        put("error_description", description)
    }

    private fun HttpExchange.reply(status: Int, body: JsonObject) {
        val bytes = body.toString().toByteArray()
        responseHeaders.add("Content-Type", "application/json;charset=UTF-8")
        sendResponseHeaders(status, bytes.size.toLong())
        responseBody.write(bytes)
    }

    override fun close() = server.stop(0)
}

/** Serves on 127.0.0.1, on port args[0] (8081, where OauthConfiguration points, when not given). */
fun main(args: Array<String>) {
    val server = SignInServer(args.getOrNull(0)?.toInt() ?: 8081)
    println("Sign-in stand-in serving at ${server.baseUrl}")
}

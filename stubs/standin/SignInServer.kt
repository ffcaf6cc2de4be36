/*
 * Keeps accounts, transactions, sessions, codes and refresh tokens in memory and checks much less
 * than an OpenID Connect provider. Nothing it hands out ever expires on the server side, its
 * tokens carry no signature, and no text message or push notification ever leaves it. A run
 * therefore settles the second factor itself.
 */
package standin

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.net.URLEncoder
import java.security.SecureRandom
import java.time.Instant
import java.util.Base64
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray
import kotlinx.serialization.json.putJsonObject

/**
 * A plain stand-in for the OAuth/sign-in server that org.valnoria.ldsaccount talks to; the sign-in
 * services themselves are not rebuilt here. It listens on 127.0.0.1 (by default on 8081, the port
 * OauthConfiguration names), knows only the accounts a run gives it ([addAccount]) and answers:
 * - GET  /oauth2/default/.well-known/openid-configuration: the discovery document, every endpoint
 *   on this server;
 * - POST /api/v1/authn (JSON username and password): an unknown username or a wrong password is
 *   401; a known username with no password starts a transaction whose one factor is the password;
 *   the right password ends it with a session token, or, for an account with a pass code, asks for
 *   that code (MFA_REQUIRED, one factor: an authenticator code, or a code by text message to the
 *   account's phone number when it has one); an account with a push device asks for a push to it
 *   instead, with no code;
 * - POST /api/v1/authn/factors/{id}/verify (JSON stateToken and passCode): the transaction's factor
 *   with the account's pass code gives a session token; without a pass code it is a challenge (for a
 *   text-message factor, the code is sent: the number is listed in [textsSent]) and the
 *   transaction waits; a push factor's verify sends the push and, until the run approves it
 *   ([approvePush]), answers WAITING, then gives a session token; a wrong code or an unknown
 *   transaction is 403;
 * - GET  /oauth2/default/v1/authorize: a session token (used once) is redirected (302) to the
 *   redirect_uri with a one-time code and the state; an unknown one is redirected with
 *   error=access_denied;
 * - POST /oauth2/default/v1/token: grant_type=client_credentials gets a new opaque bearer token
 *   (random, one hour); authorization_code trades a code once, for the client id and redirect_uri
 *   it was issued to, and refresh_token a refresh token it issued, for an access token (an
 *   unsigned JWT whose payload holds the account's id, display name and email), an id token and a
 *   refresh token; any other grant, or a code or refresh token it did not issue, is refused as the
 *   OAuth 2.0 token endpoint refuses it (400 with an error code).
 * The client's id and secret are not checked: the app's are kept encrypted and not known here.
 * Anything else is 404. Client tokens handed out are listed in [issuedTokens], every AuthN request
 * in [authnRequests], every token request's grant type in [tokenGrants], the state token of every
 * push verify answered WAITING in [pushWaits]. The user tokens last
 * [tokenLifetime] seconds (an hour unless a run sets it).
 */
class SignInServer(port: Int = 8081) : AutoCloseable {
    /**
     * An account the server accepts; [passCode], when set, is its authenticator code, or the code
     * texted to [phoneNumber]; [pushDevice], when set, is the device that its sign-in pushes go to.
     */
    class Account(val username: String, val password: String, val displayName: String, val email: String, val passCode: String?, val phoneNumber: String?, val pushDevice: String?) {
        val id: String = UUID.randomUUID().toString()
    }

    private class Transaction(val account: Account, val factorId: String?)
    private class Grant(val account: Account, val clientId: String?, val redirectUri: String?, val scope: String?)

    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
    private val random = SecureRandom()
    private val accounts = ConcurrentHashMap<String, Account>()
    private val transactions = ConcurrentHashMap<String, Transaction>()
    private val sessions = ConcurrentHashMap<String, Account>()
    private val codes = ConcurrentHashMap<String, Grant>()
    private val refreshTokens = ConcurrentHashMap<String, Account>()
    val issuedTokens: MutableList<String> = CopyOnWriteArrayList()
    val authnRequests: MutableList<String> = CopyOnWriteArrayList()
    val textsSent: MutableList<String> = CopyOnWriteArrayList()
    private val approvedPushes = ConcurrentHashMap.newKeySet<Account>()
    val tokenGrants: MutableList<String> = CopyOnWriteArrayList()
    val pushWaits: MutableList<String> = CopyOnWriteArrayList()
    @Volatile var tokenLifetime: Long = 3600

    val port: Int get() = server.address.port
    val baseUrl: String get() = "http://127.0.0.1:$port"
    private val issuer: String get() = "$baseUrl/oauth2/default"

    init {
        server.createContext("/") { exchange ->
            exchange.use {
                val path = it.requestURI.path
                when {
                    "${it.requestMethod} $path" == "GET /oauth2/default/.well-known/openid-configuration" -> it.reply(200, discovery())
                    "${it.requestMethod} $path" == "POST /api/v1/authn" -> authn(it)
                    it.requestMethod == "POST" && path.startsWith("/api/v1/authn/factors/") && path.endsWith("/verify") ->
                        verify(it, path.removePrefix("/api/v1/authn/factors/").removeSuffix("/verify"))
                    "${it.requestMethod} $path" == "GET /oauth2/default/v1/authorize" -> authorize(it)
                    "${it.requestMethod} $path" == "POST /oauth2/default/v1/token" -> token(it)
                    else -> it.sendResponseHeaders(404, -1)
                }
            }
        }
        server.start()
    }

    fun addAccount(username: String, password: String, displayName: String, email: String = "", passCode: String? = null, phoneNumber: String? = null, pushDevice: String? = null): Account =
        Account(username, password, displayName, email, passCode, phoneNumber, pushDevice).also { accounts[username] = it }

    /** The account's holder approves the sign-in push on their device. */
    fun approvePush(account: Account) {
        approvedPushes += account
    }

    /**
     * Lists userinfo, keys, registration and logout endpoints that this server does not serve. A
     * request to any of them gets 404, whereas an OpenID Connect provider answers at the endpoints
     * its discovery document names.
     */
    private fun discovery() = buildJsonObject {
        put("issuer", issuer)
        put("authorization_endpoint", "$issuer/v1/authorize")
        put("token_endpoint", "$issuer/v1/token")
        put("userinfo_endpoint", "$issuer/v1/userinfo")
        put("jwks_uri", "$issuer/v1/keys")
        put("registration_endpoint", "$baseUrl/oauth2/v1/clients")
        put("end_session_endpoint", "$issuer/v1/logout")
    }

    private fun authn(exchange: HttpExchange) {
        val body = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
        authnRequests += body
        val request = Json.parseToJsonElement(body).jsonObject
        val account = accounts[request["username"]?.jsonPrimitive?.content.orEmpty()]
        val password = request["password"]?.jsonPrimitive?.content.orEmpty()
        when {
            account == null || (password.isNotEmpty() && password != account.password) ->
                exchange.reply(401, authnError("E0000004", "Authentication failed"))
            password.isEmpty() -> exchange.reply(200, transaction(account, "UNAUTHENTICATED", "password", "OKTA"))
            account.pushDevice != null -> exchange.reply(200, transaction(account, "MFA_REQUIRED", "push", "OKTA"))
            account.passCode != null && account.phoneNumber != null -> exchange.reply(200, transaction(account, "MFA_REQUIRED", "sms", "OKTA"))
            account.passCode != null -> exchange.reply(200, transaction(account, "MFA_REQUIRED", "token:software:totp", "GOOGLE"))
            else -> exchange.reply(200, success(account))
        }
    }

    private fun verify(exchange: HttpExchange, factorId: String) {
        val request = Json.parseToJsonElement(exchange.requestBody.readBytes().toString(Charsets.UTF_8)).jsonObject
        val stateToken = request["stateToken"]?.jsonPrimitive?.content.orEmpty()
        val passCode = request["passCode"]?.jsonPrimitive?.content
        val transaction = transactions[stateToken]?.takeIf { it.factorId == factorId }
        when {
            transaction == null -> exchange.reply(403, authnError("E0000011", "Invalid token provided"))
            // No push notification is sent. The factor stays WAITING until a run calls
            // approvePush, and one approval is used up by the one verify that removes it from
            // approvedPushes.
            transaction.account.pushDevice != null && approvedPushes.remove(transaction.account) -> {
                transactions.remove(stateToken)
                exchange.reply(200, success(transaction.account))
            }
            transaction.account.pushDevice != null -> exchange.reply(200, buildJsonObject {
                pushWaits += stateToken
                put("expiresAt", expiresAt())
                put("status", "MFA_CHALLENGE")
                put("factorResult", "WAITING")
                put("stateToken", stateToken)
            })
            passCode.isNullOrEmpty() -> exchange.reply(200, buildJsonObject {
                // Only records the phone number: no text message goes out and no fresh code is
                // made, so the code expected is always the account's fixed passCode.
                transaction.account.phoneNumber?.let { textsSent += it }
                put("expiresAt", expiresAt())
                put("status", "MFA_CHALLENGE")
                put("factorResult", "CHALLENGE")
                put("stateToken", stateToken)
            })
            passCode != transaction.account.passCode -> exchange.reply(403, authnError("E0000068", "Invalid Passcode/Answer"))
            else -> {
                transactions.remove(stateToken)
                exchange.reply(200, success(transaction.account))
            }
        }
    }

    /** A transaction waiting for its one factor, of [factorType] by [provider]. */
    private fun transaction(account: Account, status: String, factorType: String, provider: String): JsonObject {
        val stateToken = newToken()
        val factorId = newToken().take(20)
        transactions[stateToken] = Transaction(account, factorId)
        return buildJsonObject {
            put("expiresAt", expiresAt())
            put("status", status)
            put("stateToken", stateToken)
            putJsonObject("_embedded") {
                putJsonArray("factors") {
                    add(buildJsonObject {
                        put("id", factorId)
                        put("factorType", factorType)
                        put("provider", provider)
                        if (factorType == "sms") putJsonObject("profile") { put("phoneNumber", account.phoneNumber) }
                        if (factorType == "push") putJsonObject("profile") { put("name", account.pushDevice) }
                    })
                }
            }
        }
    }

    private fun success(account: Account): JsonObject {
        val sessionToken = newToken()
        sessions[sessionToken] = account
        return buildJsonObject {
            put("expiresAt", expiresAt())
            put("status", "SUCCESS")
            put("sessionToken", sessionToken)
        }
    }

    private fun expiresAt() = Instant.now().plusSeconds(300).toString()

    private fun authnError(code: String, summary: String) = buildJsonObject {
        put("errorCode", code)
        put("errorSummary", summary)
        put("errorId", newToken().take(12))
        put("errorCauses", buildJsonArray {})
    }

    private fun authorize(exchange: HttpExchange) {
        val query = form(exchange.requestURI.rawQuery.orEmpty())
        val redirectUri = query["redirect_uri"]
        if (redirectUri.isNullOrEmpty() || query["response_type"] != "code") {
            exchange.reply(400, error("invalid_request", "response_type=code and a redirect_uri are required"))
            return
        }
        // The request's code_challenge and nonce are not kept. So neither PKCE nor the ID token's
        // nonce is checked later, as an OpenID Connect provider does when a client sends them.
        val account = query["sessionToken"]?.let { sessions.remove(it) }
        val result = if (account != null) {
            val code = newToken()
            codes[code] = Grant(account, query["client_id"], redirectUri, query["scope"])
            "code=$code"
        } else {
            "error=access_denied"
        }
        val state = query["state"]?.let { "&state=" + URLEncoder.encode(it, "UTF-8") }.orEmpty()
        // The result is joined with '?' even when redirect_uri already has a query, whereas OAuth
        // 2.0 keeps that query and adds its parameters to it.
        exchange.responseHeaders.add("Location", "$redirectUri?$result$state")
        exchange.sendResponseHeaders(302, -1)
    }

    private fun token(exchange: HttpExchange) {
        val form = form(exchange.requestBody.readBytes().toString(Charsets.UTF_8))
        tokenGrants += form["grant_type"].orEmpty()
        when (form["grant_type"]) {
            null, "" -> exchange.reply(400, error("invalid_request", "grant_type is required"))
            "client_credentials" -> {
                val token = newToken()
                issuedTokens += token
                exchange.reply(200, buildJsonObject {
                    put("access_token", token)
                    put("token_type", "Bearer")
                    put("expires_in", 3600)
                    form["scope"]?.let { put("scope", it) }
                })
            }
            "authorization_code" -> {
                // Codes have no lifetime: an unused one stays valid until traded, whereas OAuth
                // 2.0 calls for short-lived authorization codes.
                val grant = form["code"]?.let { codes.remove(it) }
                if (grant == null || grant.redirectUri != form["redirect_uri"] || grant.clientId != form["client_id"]) {
                    exchange.reply(400, error("invalid_grant", "The authorization code is invalid or has expired."))
                } else {
                    exchange.reply(200, userTokens(grant.account, grant.scope))
                }
            }
            "refresh_token" -> {
                // The refresh token stays valid after use and never expires. The requested scope
                // is echoed as given rather than checked against the scope first granted, as OAuth
                // 2.0 requires.
                val account = form["refresh_token"]?.let { refreshTokens[it] }
                if (account == null) {
                    exchange.reply(400, error("invalid_grant", "The refresh token is invalid or expired."))
                } else {
                    exchange.reply(200, userTokens(account, form["scope"]))
                }
            }
            else -> exchange.reply(400, error("unsupported_grant_type", "grant_type ${form["grant_type"]} is not served here"))
        }
    }

    /** An access and an id token (unsigned JWTs about [account]) and a refresh token, for [tokenLifetime] seconds. */
    private fun userTokens(account: Account, scope: String?): JsonObject {
        val refreshToken = newToken()
        refreshTokens[refreshToken] = account
        return buildJsonObject {
            put("access_token", jwt(account))
            put("id_token", jwt(account))
            put("refresh_token", refreshToken)
            put("token_type", "Bearer")
            put("expires_in", tokenLifetime)
            scope?.let { put("scope", it) }
        }
    }

    private fun jwt(account: Account): String {
        val now = Instant.now().epochSecond
        // alg none with an empty third part, and no aud or nonce claim, whereas OpenID Connect ID
        // tokens are signed and name the client in aud, so a client that verifies them rejects
        // these.
        val header = buildJsonObject { put("alg", "none"); put("typ", "JWT") }
        val payload = buildJsonObject {
            put("iss", issuer)
            put("sub", account.id)
            put("iat", now)
            put("exp", now + tokenLifetime)
            put("jti", newToken())
            put("churchAccountId", account.id)
            put("displayName", account.displayName)
            put("email", account.email)
        }
        val encoder = Base64.getUrlEncoder().withoutPadding()
        return encoder.encodeToString(header.toString().toByteArray()) + "." + encoder.encodeToString(payload.toString().toByteArray()) + "."
    }

    private fun newToken(): String =
        Base64.getUrlEncoder().withoutPadding().encodeToString(ByteArray(32).also { random.nextBytes(it) })

    private fun form(text: String): Map<String, String> = text.split('&').filter { it.isNotEmpty() }.associate {
        val (name, value) = (it.split('=', limit = 2) + "").take(2).map { part -> URLDecoder.decode(part, "UTF-8") }
        name to value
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

/**
 * Serves on 127.0.0.1, on port args[0] (8081, where OauthConfiguration points, when not given);
 * each further argument username:password:display name[:pass code] is an account it accepts.
 */
fun main(args: Array<String>) {
    val server = SignInServer(args.getOrNull(0)?.toInt() ?: 8081)
    args.drop(1).forEach {
        val parts = it.split(':')
        server.addAccount(parts[0], parts[1], parts[2], passCode = parts.getOrNull(3))
    }
    println("Sign-in stand-in serving at ${server.baseUrl}")
}

/*
 * Checks under Robolectric that an OkHttp client carrying AuthenticationInterceptor attaches a
 * bearer token obtained from a local SignInServer, and that it sends nothing when that server is
 * unreachable. A loopback HttpServer records the Authorization header of each request to /live.
 * online gives the shadow network an internet capability before each test, and stop shuts the
 * HttpServer afterwards.
 */
package org.valnoria.ldsaccount.interceptor

import android.app.Application
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.test.core.app.ApplicationProvider
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.valnoria.ldsaccount.okta.AuthenticationManager
import org.valnoria.ldsaccount.okta.config.OauthConfiguration
import standin.SignInServer

@RunWith(RobolectricTestRunner::class)
class AuthenticationInterceptorTest {
    private val application = ApplicationProvider.getApplicationContext<Application>()
    private val authorizations = mutableListOf<String?>()
    /**
     * Port 0 lets the system pick a free port, which is read back through endpoint.address.port.
     * The server starts while the test instance is constructed, so each test gets its own.
     */
    private val endpoint = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).apply {
        createContext("/live") { exchange ->
            authorizations += exchange.requestHeaders.getFirst("Authorization")
            // A response length of -1 means no body, and closing the exchange ends the response.
            exchange.sendResponseHeaders(200, -1)
            exchange.close()
        }
        start()
    }

    @Before
    fun online() {
        // Robolectric's default network has no internet capability, and sign-in needs one.
        val connectivity = application.getSystemService(ConnectivityManager::class.java)!!
        val internet = ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) }
        // The capability is attached to the currently active network, which is the one that
        // connectivity checks look at.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, internet)
    }

    @After
    fun stop() = endpoint.stop(0)

    // As the Dagger component builds it: the manager over the configuration, the interceptor on the client.
    private fun client(signIn: SignInServer) = OkHttpClient.Builder()
        .addInterceptor(AuthenticationInterceptor(AuthenticationManager(application, OauthConfiguration.ProdWithCmisId.copy(
            baseUri = signIn.baseUrl,
            discoveryUri = "${signIn.baseUrl}/oauth2/default/.well-known/openid-configuration",
        ))))
        .build()

    /**
     * Sends a GET to /live and returns only the status code; use closes the response afterwards.
     */
    private fun OkHttpClient.live() = newCall(Request.Builder().url("http://127.0.0.1:${endpoint.address.port}/live").build()).execute().use { it.code }

    @Test
    fun signedOutRequestsCarryTheClientTokenTheSignInServerIssued() {
        // First with the sign-in server gone: no token, so the request never leaves the client.
        val gone = SignInServer(0).also { it.close() }
        // The asserted status, together with the still-empty authorizations list below, shows that
        // the client answered without reaching endpoint.
        assertEquals(481, client(gone).live())
        assertEquals(emptyList<String?>(), authorizations)

        SignInServer(0).use { signIn ->
            assertEquals(200, client(signIn).live())
            assertEquals(1, signIn.issuedTokens.size)
            // Exactly one token was issued and exactly one header recorded, and that header equals
            // the token with the Bearer prefix.
            assertEquals(listOf("Bearer ${signIn.issuedTokens.single()}"), authorizations)
        }
    }
}

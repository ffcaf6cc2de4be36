/*
 * Runs the stream and VOD repositories end to end over HTTP. The object graph is built by hand:
 * settings, sign-in, remote config, the OkHttp service and the Room database wrapper. It is
 * pointed at a SignInServer and at a ContentServer that serves a copy of stubs/content. Fetch,
 * store and read-back are then driven through Store responses. The content server's port comes
 * from the remote config's apiBaseUrl, so Firebase must hold the shipped defaults before the
 * server and the service are built. Requests are recorded from the logging interceptor, and every
 * test stops both servers and closes the database afterwards.
 */
package org.valnoria.stream.model.repository

import android.app.Application
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.paging.PagingSource
import androidx.test.core.app.ApplicationProvider
import com.dropbox.android.external.store4.FetcherResult
import com.dropbox.android.external.store4.ResponseOrigin
import com.dropbox.android.external.store4.StoreResponse
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import java.io.File
import java.net.URI
import kotlin.io.path.createTempDirectory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.valnoria.ldsaccount.interceptor.AuthenticationInterceptor
import org.valnoria.ldsaccount.okta.AuthenticationManager
import org.valnoria.ldsaccount.okta.config.OauthConfiguration
import org.valnoria.mobile.ext.NetworkDisconnectedException
import org.valnoria.mobile.network.NetworkUtil
import org.valnoria.stream.R
import org.valnoria.stream.auth.AccountUtil
import org.valnoria.stream.model.config.RemoteConfig
import org.valnoria.stream.model.datastore.DevicePreferenceDataSource
import org.valnoria.stream.model.db.main.MainDatabaseWrapper
import org.valnoria.stream.model.repository.stream.StreamLocalDataSource
import org.valnoria.stream.model.repository.stream.StreamRemoteDataSource
import org.valnoria.stream.model.repository.stream.StreamRepository
import org.valnoria.stream.model.repository.stream.readLiveStreamContent
import org.valnoria.stream.model.repository.vod.VodLocalDataSource
import org.valnoria.stream.model.repository.vod.VodRemoteDataSource
import org.valnoria.stream.model.repository.vod.VodRepository
import org.valnoria.stream.model.webservice.WebServiceModule
import org.valnoria.stream.ux.search.SearchPagingSource
import org.valnoria.stream.util.DateTimeFormatter
import org.valnoria.stream.util.ExternalIntents
import org.valnoria.stream.util.MimeTypeUtil
import standin.ContentServer
import standin.SignInServer

/**
 * The content jobs through the repositories, wired as the Dagger component wires them, against the
 * content and sign-in stand-ins.
 */
@RunWith(RobolectricTestRunner::class)
class ContentRepositoriesTest {
    private val application = ApplicationProvider.getApplicationContext<Application>()
    /**
     * The logging interceptor below adds each "--> GET" line here, so tests can check which URLs
     * were requested, or that none were.
     */
    private val requests = mutableListOf<String>()
    /**
     * Its baseUrl replaces the OAuth base and discovery URIs further down, so sign-in traffic goes
     * to this server.
     */
    private val signIn = SignInServer(0)
    private val database = MainDatabaseWrapper(application)

    /**
     * Initialisers and init blocks run in declaration order, so this block runs before
     * remoteConfig and content read apiBaseUrl from the defaults. The isEmpty check avoids a
     * second initializeApp, which would throw because the default FirebaseApp already exists in
     * the process.
     */
    init {
        if (FirebaseApp.getApps(application).isEmpty()) {
            FirebaseApp.initializeApp(application, FirebaseOptions.Builder().setApplicationId("1:1:android:1").build())
        }
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(R.xml.remote_config_defaults)
    }

    private val json = Json { ignoreUnknownKeys = true }
    /**
     * SettingsRepository is given a fresh logging interceptor; let only scopes it.
     */
    private val settingsRepository = HttpLoggingInterceptor().let {
        SettingsRepository(application, DevicePreferenceDataSource(application), it)
    }
    /**
     * Copies the prod OAuth configuration but swaps in the SignInServer's base and discovery URIs,
     * so the AuthenticationInterceptor talks to that server.
     */
    private val authenticationManager = AuthenticationManager(application, OauthConfiguration.ProdWithCmisId.copy(
        baseUri = signIn.baseUrl,
        discoveryUri = "${signIn.baseUrl}/oauth2/default/.well-known/openid-configuration",
    ))
    private val accountUtil = AccountUtil(application, authenticationManager,
        ExternalIntents(application, MimeTypeUtil(application), application.packageManager), Dispatchers.IO, MainScope())
    private val remoteConfig = RemoteConfig(settingsRepository, accountUtil, json)
    /**
     * Copies stubs/content, overwriting, into a new temp folder so a test can delete files without
     * touching the checked-in stubs, as anHttpErrorKeepsTheCachedCollections does. The port is
     * taken from the configured apiBaseUrl so the service's requests land on this server.
     */
    private val content = ContentServer(createTempDirectory("content").toFile().also { File("stubs/content").copyRecursively(it, true) }, URI(remoteConfig.getString("apiBaseUrl")).port).start()
    /**
     * setupClient configures the builder first, and the authentication interceptor is added before
     * build(), so every service request passes through it. The BASIC-level logger passed alongside
     * records request lines into requests.
     */
    private val service = OkHttpClient.Builder().let { builder ->
        WebServiceModule.setupClient(builder)
        builder.addInterceptor(AuthenticationInterceptor(authenticationManager))
        WebServiceModule.getLiveStreamService(builder.build(),
            HttpLoggingInterceptor { if (it.startsWith("--> GET")) requests += it }.apply { level = HttpLoggingInterceptor.Level.BASIC },
            json, settingsRepository)
    }
    /**
     * One NetworkUtil serves both remote sources, so the connectivity shadowing in online() and in
     * the offline test governs both.
     */
    private val networkUtil = NetworkUtil(application.getSystemService(ConnectivityManager::class.java)!!)
    private val streamRepository = StreamRepository(StreamRemoteDataSource(networkUtil, service, remoteConfig),
        StreamLocalDataSource(database), settingsRepository, DateTimeFormatter(application))
    private val vodRepository = VodRepository(VodRemoteDataSource(networkUtil, service, remoteConfig),
        VodLocalDataSource(database), settingsRepository, DateTimeFormatter(application))

    @Before
    fun online() {
        // Robolectric's default network has no internet capability.
        val connectivity = application.getSystemService(ConnectivityManager::class.java)!!
        val internet = ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) }
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, internet)
    }

    @After
    fun stop() {
        // The server is stopped before its folder is deleted.
        content.stop()
        content.folder.deleteRecursively()
        signIn.close()
        database.close()
    }

    /**
     * Store can emit loading states and data read from its local source before network data; this
     * matches only data whose origin is the Fetcher.
     */
    private fun <T> StoreResponse<T>.isFetched() = this is StoreResponse.Data && origin == ResponseOrigin.Fetcher

    @Test
    fun liveEventsAreFetchedStoredAndReadBackWithoutTheExpiredOnes() = runBlocking {
        // Waits past cached and loading emissions for the first fetched data for eng. The true
        // flag shows up in the request URL as includeYoutubeOnlyEvents=true.
        val response = streamRepository.getLiveStreamsStoreResponse("eng", true).first { it.isFetched() }

        // The ids are sorted so the check does not depend on the response order.
        assertEquals(listOf("evt-201", "evt-202", "evt-204", "evt-301"), response.requireData().map { it.id }.sorted())
        assertTrue(requests.any { it.contains("/live?includeYoutubeOnlyEvents=true&lang=eng") })
        // Stored: the local source gives the same events with no server.
        content.stop()
        // With the server down, reading the local data source directly gives five rows, one more
        // than the four in the fetched response. The event dropped from the response is therefore
        // still in storage.
        assertEquals(5, streamRepository.localDataSource.readLiveStreamContent(true, "eng").first().size)
    }

    @Test
    fun homeCollectionsAndHeroVideosComeFromTheCollectionsRemoteConfigNames() = runBlocking {
        // The home collections as HomeCollectionsFlow reads them: those under the main collection, with their videos.
        val main = vodRepository.remoteDataSource.remoteConfig.getCollectionsMetaData("eng").main!!
        // This fetch stores the collections under main in the database, and the read by parent id
        // on the next lines depends on that.
        val collections = vodRepository.vodCollectionsFlow(main, true).first { it.isFetched() }.requireData()
        assertEquals(listOf("eng-home-featured"), collections.map { it.id })
        // This reads only the database: each entry pairs a stored collection with its videos.
        val home = vodRepository.getCollectionDetailContentsByParentIdFlow(main).first()
        assertEquals(listOf("eng-home-featured"), home.map { it.vodCollection.id })
        assertTrue(home.single().videos.isNotEmpty())

        // The hero videos as HomeViewModelFlatMapLatest (id 0) reads them: the home banner collection's videos.
        val banner = vodRepository.remoteDataSource.remoteConfig.getCollectionsMetaData("eng").homeBanner!!
        // getHomeCollectionFlow emits Store responses. mapNotNull skips those without data, and
        // first takes the first collection that arrives.
        val heroCollection = vodRepository.getHomeCollectionFlow(banner).mapNotNull { it.dataOrNull() }.first()
        // The collection's video ids are resolved to Video rows; the result is sorted because the
        // order is not under test.
        val hero = vodRepository.getVodContentFlow(heroCollection).first()
        assertEquals(listOf("vid-101", "vid-104"), hero.map { it.id }.sorted())
    }

    @Test
    fun searchPagesComeFromTheSearchUrl() = runBlocking {
        // Asks for page 0 of a search for garden. The raw body gives total 3 and the videos in
        // server order, which is why this list is not sorted.
        val page = vodRepository.remoteDataSource.searchVod("garden", 0, "eng").body()!!
        assertEquals(3, page.total)
        assertEquals(listOf("vid-104", "vid-101", "vid-103"), page.videos!!.map { it.id })
    }

    @Test
    fun aSearchThatCannotReachTheServerIsAnErrorPage() = runBlocking {
        // With the server stopped, load must return an Error and still set the count to 0,
        // replacing the starting value of -1.
        content.stop()
        val count = MutableStateFlow(-1)
        // The refresh has no key, a load size of 20 and placeholders off.
        val result = SearchPagingSource(vodRepository, "garden", "eng", count).load(PagingSource.LoadParams.Refresh(null, 20, false))
        assertTrue(result.toString(), result is PagingSource.LoadResult.Error)
        assertEquals(0, count.value)
    }

    @Test
    fun offlineGivesTheErrorResultWithoutARequest() = runBlocking {
        // With no active network info, NetworkUtil reports offline. getVodContent then returns the
        // exception result before any HTTP call, so requests stays empty.
        shadowOf(application.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)

        val result = vodRepository.remoteDataSource.getVodContent("eng-home")
        assertTrue((result as FetcherResult.Error.Exception).error is NetworkDisconnectedException)
        assertEquals(emptyList<String>(), requests)
    }

    @Test
    fun anHttpErrorKeepsTheCachedCollections() = runBlocking {
        // The first fetch stores eng-categories and its children. Deleting the JSON file makes the
        // next fetch end in a StoreResponse.Error.Message, while the children stored by the first
        // fetch are still read from the database.
        vodRepository.vodCollectionsFlow("eng-categories", true).first { it.isFetched() }
        File(content.folder, "collections/eng-categories.json").delete()

        val error = vodRepository.vodCollectionsFlow("eng-categories", true).first { it is StoreResponse.Error }
        assertTrue(error is StoreResponse.Error.Message)
        assertEquals(listOf("eng-cat-learning", "eng-cat-music"),
            vodRepository.getVodCollectionsByParentIdFlow("eng-categories").first().map { it.id }.sorted())
    }
}

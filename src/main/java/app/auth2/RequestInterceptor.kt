/*
 * An OkHttp interceptor whose behaviour depends on an integer mode fixed by the public constructor
 * that was called. In mode 0 it adds a bearer token to the request. On a 401 it refreshes the auth
 * store once under a per-instance Mutex and retries. In any other mode it loads the stored country
 * and the remote-config locales, then rewrites the placeholder host and adds locale, app, cached
 * and cookie headers. The untyped repository and state fields are cast back inside intercept, so
 * each mode relies on the pair its constructor stored.
 */
package app.auth2

import android.util.Log
import app.dao.CountryDao
import app.sql.SimpleSqlQuery
import app.remote.AuthStoreManager
import app.remote.CountryRepository
import app.remote.RequestCache
import app.remoteconfig2.LocaleFirebaseModel
import app.ui.screens.NetworkMappers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.builtins.ListSerializer
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.Response
import scoring.CountryRoomModel
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Mode 0 pairs AuthStoreManager with a Mutex and mode 1 pairs CountryRepository with RequestCache;
 * the casts in intercept assume exactly these pairs.
 */
class RequestInterceptor private constructor(
    private val mode: Int,
    private val repository: Any,
    private val state: Any,
) : Interceptor {

    constructor(
        countryRepository: CountryRepository,
        requestRepository: RequestCache,
    ) : this(1, countryRepository, requestRepository)

    /**
     * Each instance built here owns a fresh Mutex, so only requests sent through the same instance
     * share one refresh.
     */
    constructor(authRepository: AuthStoreManager) : this(0, authRepository, Mutex())

    override fun intercept(chain: Interceptor.Chain): Response {
        when (mode) {
            0 -> {
                val authRepository = repository as AuthStoreManager
                val mutex = state as Mutex

                val authData = authRepository.currentStore

                val builder = chain.request().newBuilder()

                // With no current store, the first attempt goes out with no Authorization header
                // at all.
                authData?.let {

                    // Injecte l'access token dans le Bearer Token
                    builder.header("Authorization", "Bearer ${it.accessToken}")

                }

                val response = chain.proceed(builder.build())


                // Si 401 response de la première tentative, refresh et refaire la call
                if (response.code == 401) {
                    // Si le mutex était déjà verrouillé, un autre appel a déjà fait le refresh
                    val wasLocked = mutex.isLocked
                    // runBlocking holds the OkHttp thread until the lock is taken. A caller that
                    // saw the lock already held waits for the holder, then reuses the token it
                    // fetched without fetching again.
                    val refreshed = runBlocking(EmptyCoroutineContext) {
                        mutex.withLock {
                            Log.d("AuthRepositoryImpl", "intercept: mutex is locked : $wasLocked")
                            if (wasLocked) {
                                true
                            } else {
                                // Any Throwable from fetchAuthStore gives false, so the caller
                                // receives the original 401.
                                try {
                                    authRepository.fetchAuthStore()
                                    true
                                } catch (t: Throwable) {
                                    false
                                }
                            }
                        }
                    }

                    if (refreshed) {
                        val authData = authRepository.currentStore


                        // header replaces the old Authorization value instead of appending, so the
                        // retry carries only the new token; a null store leaves the first token in
                        // place.
                        authData?.let {
                            builder.header(
                                name = "Authorization",
                                value = "Bearer ${it.accessToken}"
                            )
                        }
                        // The 401 answer is closed first: OkHttp makes no new request while it is open.
                        response.close()
                        return chain.proceed(builder.build())
                    } else {
                        // When the refresh failed, the 401 response is handed back still open.
                        return response
                    }

                } else {
                    return response
                }
            }
            else -> {
                val countryRepository = repository as CountryRepository
                val requestCache = state as RequestCache

                // Lecture du pays enregistré en base
                val countryDao = countryRepository.countryDao
                val query = SimpleSqlQuery("SELECT * FROM " + countryDao.tableName, 2)
                val db = countryDao.database
                db.assertNotSuspendingTransaction()
                val cursor = db.query(query)
                val countries: ArrayList<CountryRoomModel>
                try {
                    // The list is presized from the row count, and the finally block closes the
                    // cursor even if readCountry throws.
                    countries = ArrayList(cursor.count)
                    while (cursor.moveToNext()) {
                        countries.add(CountryDao.readCountry(cursor))
                    }
                } finally {
                    cursor.close()
                }
                // Only the first row is used; an empty table gives null, so no locale matches and
                // the request continues unchanged.
                val country = countries.firstOrNull()

                // Lecture des locales depuis le remote config
                val configSource = countryRepository.configSource
                val localesJson = configSource.remoteConfig.getString("v8_locales")
                // A blank value is logged and becomes null through getOrNull, but a decoding error
                // from a non-blank value propagates out of intercept.
                val localesResult = if (!localesJson.isBlank()) {
                    Result.success(
                        configSource.json.decodeFromString(
                            ListSerializer(LocaleFirebaseModel.serializer()),
                            localesJson
                        )
                    )
                } else {
                    val message = "Cannot get 'localesKeys' : config is blank : " + localesJson
                    configSource.logger.logErrorMessage(message, null)
                    Result.failure(Exception("Cannot get 'localesKeys' : config is blank : " + localesJson))
                }
                val locales = localesResult.getOrNull()

                // The country code picks the locale model, then the stored environment name picks
                // one environment within it; its apiUrl replaces the placeholder host.
                val localeModel = locales?.firstOrNull { it.country == country?.countryCode }
                val localeConfig = if (localeModel != null) {
                    // For example, a stored country with code "FR" selects the locale whose
                    // country is "FR", then the environment whose name equals the stored name.
                    with(NetworkMappers) { localeModel.toDomain() }.availableEnvironments.firstOrNull { it.name == country?.name }
                } else {
                    null
                }

                val request = chain.request()
                if (localeConfig != null) {
                    val language = localeConfig.getLocalizedWeb().language
                    // Trimming the trailing slash from apiUrl keeps a single slash before the path
                    // that followed the placeholder.
                    val urlString = request.url.toString().replace("https://base_url", localeConfig.apiUrl.trimEnd('/'))
                    // If the rewritten string does not parse, the original URL is kept and the
                    // headers below are still added.
                    val url = urlString.toHttpUrlOrNull() ?: request.url

                    val builder = request.newBuilder()
                    builder.url(url)
                    // addHeader appends, so matching headers already on the request stay alongside
                    // these.
                    builder.addHeader("Accept-Language", "$language-${localeConfig.countryCode}")
                    builder.addHeader("User-Agent", "mobile digital-app-android")
                    builder.addHeader("X-app-version", "8.2.1/2085")

                    // Headers additionnels enregistrés
                    val headers = requestCache.headers.takeIf { it.isNotEmpty() }
                    if (headers != null) {
                        for ((name, value) in headers) {
                            builder.addHeader(name, value)
                        }
                    }

                    val cookies = buildList {
                        localeConfig.cookies?.let { addAll(it) }
                    }
                    // With no cookies, the join yields an empty value, and a Cookie header is
                    // still added.
                    builder.addHeader("Cookie", cookies.joinToString("; ") { "${it.name}=${it.value}" })
                    return chain.proceed(builder.build())
                } else {
                    // When no environment matched, the request proceeds with its original URL and
                    // headers.
                    return chain.proceed(request.newBuilder().build())
                }
            }
        }
    }
}

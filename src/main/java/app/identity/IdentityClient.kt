/*
 * Builds and caches the client object that the identity SDK's authentication calls go through.
 * initialize wires an HTTP stack and a Retrofit API for the configured domain, then assembles the
 * auth components into one BlockResult; these components share that API, the config and a session
 * helper. It then asks the server for the client configuration, and only the answer to that
 * request marks the client ready. withService hands callers the cached BlockResult when the client
 * is ready. Otherwise it runs initialize from the stored environment, or fails at once when no
 * environment is stored.
 */
package app.identity

import app.account.ApiService
import app.api.DomainInterceptor
import app.api.JaltaLiaApi
import app.api.ResponseCallback
import app.auth.BlockResult
import app.auth.LoginFlow
import app.auth.PasswordAuth
import app.auth.ProviderAuth
import app.auth.SessionUtils
import app.remote.CountryRepository
import app.ui3.Logger2
import app.model2.EnvironmentEntity
import app.naming.FieldNamer
import app.network.NetworkInterceptor
import app.providers.ProviderFactory
import app.session.ApiContext
import co.jaltalia.identity.sdk.core.models.JaltaLiaError
import co.jaltalia.identity.sdk.core.models.SdkConfig
import co.jaltalia.identity.sdk.core.models.requests.UpdatePasswordRequest
import co.jaltalia.identity.sdk.core.models.requests.UpdatePasswordRequestSerializer
import co.jaltalia.identity.sdk.core.models.requests.webAuthn.WebAuthnLoginRequest
import co.jaltalia.identity.sdk.core.models.requests.webAuthn.WebAuthnLoginRequestSerializer
import co.jaltalia.identity.sdk.core.models.responses.ClientConfigResponse
import com.google.gson.GsonBuilder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Holds the readiness state between calls: initialize and its callbacks write initialized and
 * authService, and withService reads them.
 */
class IdentityClient (val countryRepository: CountryRepository, val logger: Logger2) {
    val coroutineScope = CoroutineScope(Dispatchers.IO)

    /**
     * Only withService reads this, to start initialize on demand; this class never assigns it, so
     * callers must set it first.
     */
    var environment: EnvironmentEntity? = null
    /**
     * Assigned before the client config request is sent, so it can be non-null while initialized
     * is still false.
     */
    var authService: BlockResult? = null
    var initialized = false

    /**
     * Returns at once, and success or failure runs later from the enqueued request's callback.
     * Each call builds a fresh HTTP client, API and BlockResult, and replaces authService with the
     * new one.
     */
    fun initialize(env: EnvironmentEntity, success: (Any?) -> Unit, failure: (Any?) -> Unit) {
        val jaltaLiaConfig = env.jaltaLiaConfig

        val sdkConfig = SdkConfig(
            jaltaLiaConfig.clientId,
            jaltaLiaConfig.domain,
            "${jaltaLiaConfig.scheme}://${jaltaLiaConfig.domain}/callback"
        )

        val providersCreators = listOf(ProviderFactory(19))

        // BASIC logs only the request and response lines, without headers or bodies.
        val httpLoggingInterceptor = HttpLoggingInterceptor().apply {
            level = HttpLoggingInterceptor.Level.BASIC
        }
        val okHttpBuilder = OkHttpClient.Builder()
        // OkHttp runs application interceptors in the order they are added. The logger therefore
        // sees each request before the three DomainInterceptor instances, and the network
        // interceptor runs after them, around the actual network call.
        okHttpBuilder.addInterceptor(httpLoggingInterceptor)
        okHttpBuilder.addInterceptor(DomainInterceptor(sdkConfig.domain, 1))
        okHttpBuilder.addInterceptor(DomainInterceptor(sdkConfig.domain, 0))
        okHttpBuilder.addInterceptor(DomainInterceptor(sdkConfig.domain, 2))
        okHttpBuilder.addNetworkInterceptor(NetworkInterceptor(1))

        val callFactory = okHttpBuilder.build()

        // The two request types get their own serializers, and the field naming strategy set here
        // applies to all types.
        val jsonMapper = GsonBuilder()
            .registerTypeAdapter(UpdatePasswordRequest::class.java, UpdatePasswordRequestSerializer())
            .registerTypeAdapter(WebAuthnLoginRequest::class.java, WebAuthnLoginRequestSerializer())
            .setFieldNamingStrategy(FieldNamer(17))
            .create()

        // The base URL uses the same domain as the interceptors and sdkConfig, so API calls go to
        // that host over HTTPS.
        val jaltaLiaApi = Retrofit.Builder()
            .baseUrl("https://${sdkConfig.domain}")
            .addConverterFactory(GsonConverterFactory.create(jsonMapper))
            .client(callFactory)
            .build()
            .create(JaltaLiaApi::class.java)

        // The context receives the config and the API before SessionUtils is built with it.
        val apiContext = ApiContext()
        apiContext.config = sdkConfig
        apiContext.api = jaltaLiaApi
        val sessionUtils = SessionUtils(jaltaLiaApi, sdkConfig, apiContext)

        // PasswordAuth, ProviderAuth, LoginFlow and BlockResult all share one sessionUtils, one
        // API and one sdkConfig instance.
        val passwordAuth = PasswordAuth(sessionUtils, jaltaLiaApi, sdkConfig)

        val apiService = ApiService(jaltaLiaApi)
        val providerAuth = ProviderAuth(jaltaLiaApi, providersCreators, sessionUtils, sdkConfig)
        val loginFlow = LoginFlow(sessionUtils, jaltaLiaApi, sdkConfig)

        val blockResult = BlockResult(jaltaLiaApi, apiService, providerAuth, loginFlow, sessionUtils, sdkConfig)

        // Stored before the request is sent, but withService ignores it until onSuccess sets
        // initialized.
        this.authService = blockResult

        // Once the client config has answered: the client is ready and success gets the service.
        val onSuccess = { _: Any? ->
            initialized = true
            logger.logInfo("JaltaLia initialized", null)
            authService?.let(success)
        }
        // The client is marked uninitialized before logging and before failure runs.
        val onFailure = { error: JaltaLiaError ->
            initialized = false
            logger.logErrorMessage("JaltaLia init error : " + error.message, null)
            logger.logInfo("JaltaLia sdkConfig : " + sdkConfig, null)
            failure(error)
        }

        val clientId = sdkConfig.clientId

        // Only the client id is sent; the answer sets the scope then goes to onSuccess, and errors
        // go to onFailure.
        jaltaLiaApi
            .clientConfig(mapOf("client_id" to clientId))
            .enqueue(ResponseCallback({ clientConfig: ClientConfigResponse ->
                // The scope string is split on single spaces; onSuccess sees the new set.
                blockResult.scope = clientConfig.scope.split(" ").toSet()
                // onSuccess ignores its argument and passes whatever authService holds at that
                // moment to success, which a later initialize call may already have replaced.
                onSuccess(Unit)
            }, onFailure))
    }

    /**
     * block runs at once on the cached path or when no environment is set; otherwise it runs later
     * from initialize's callbacks.
     */
    fun withService(block: (Result<BlockResult>) -> Unit) {
        // Use cached service if available and initialized
        val currentService = authService
        // Both conditions are needed, because authService is set before the server has answered.
        if (initialized && currentService != null) {
            block(Result.success(currentService))
            return
        }

        // Try to initialize with provided environment
        environment?.let { env ->
            initialize(
                env,
                { service -> block(Result.success(service as BlockResult)) },
                { error -> block(Result.failure(error as Throwable)) },
            )
            // Returning here skips the failure below. The success value is cast back to
            // BlockResult and the error to Throwable before block sees them.
            return
        }

        // With no stored environment, block gets an IllegalStateException failure and no request
        // is made.
        block(Result.failure(IllegalStateException("Selected environment")))
    }

}

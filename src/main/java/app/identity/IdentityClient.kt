package app.identity

import K0.l
import app.account.ApiService
import app.api.DomainInterceptor
import app.api.JaltaLiaApi
import app.api.ResponseCallback
import app.auth.AuthCallbacks
import app.auth.BlockResult
import app.auth.LoginFlow
import app.auth.PasswordAuth
import app.auth.ProviderAuth
import app.auth.SessionUtils
import app.callbacks.BlockLambda
import app.converter.JsonConverterFactory
import app.coroutines.Coroutines
import app.remote.CountryRepository
import app.dateadapters.AdapterFactory
import app.dateadapters.DateAdapter
import app.dateadapters.DateKind
import app.dispatchers.IoDispatcher
import app.http.HttpClient
import app.http.HttpClientBuilder
import app.json.JsonMapper
import app.json.JsonMapperBuilder
import app.auth.CallbackLambda
import app.lambdas.ConfigLambda
import app.ui3.Logger2
import app.logging.LogLevel
import app.logging.LoggingInterceptor
import app.model2.EnvironmentEntity
import app.naming.FieldNamer
import app.network.NetworkInterceptor
import app.providers.ProviderFactory
import app.session.ApiContext
import app.sqltypes.SqlDateSupport
import co.jaltalia.identity.sdk.core.models.SdkConfig
import co.jaltalia.identity.sdk.core.models.requests.UpdatePasswordRequest
import co.jaltalia.identity.sdk.core.models.requests.UpdatePasswordRequestSerializer
import co.jaltalia.identity.sdk.core.models.requests.webAuthn.WebAuthnLoginRequest
import co.jaltalia.identity.sdk.core.models.requests.webAuthn.WebAuthnLoginRequestSerializer
import com.google.firebase.messaging.q_2
import java.util.Collections
import java.util.Date

class IdentityClient (val countryRepository: CountryRepository, val logger: Logger2) {
    val coroutineScope = Coroutines.scope(IoDispatcher.shared)

    var environment: EnvironmentEntity? = null
    var authService: BlockResult? = null
    var initialized = false

    /**
     * Builds the HTTP client, JSON mapper and API for env, stores the resulting service in
     * authService, then requests the client config and reports through success or failure.
     */
    fun initialize(env: EnvironmentEntity, success: (Any?) -> Unit, failure: (Any?) -> Unit) {
        val jaltaLiaConfig = env.jaltaLiaConfig

        // The redirect URI is always "<scheme>://<domain>/callback", built from the same domain
        // used for the API base URL.
        val sdkConfig = SdkConfig(
            jaltaLiaConfig.clientId,
            jaltaLiaConfig.domain,
            "${jaltaLiaConfig.scheme}://${jaltaLiaConfig.domain}/callback"
        )

        val providersCreators = listOf(ProviderFactory(19))

        val httpLoggingInterceptor = LoggingInterceptor().apply {
            level = LogLevel.BASIC
        }
        // Interceptors are added in this order, with logging first; reordering changes which one
        // sees a request first.
        val okHttpBuilder = HttpClientBuilder()
        okHttpBuilder.addInterceptor(httpLoggingInterceptor)
        okHttpBuilder.addInterceptor(DomainInterceptor(sdkConfig.domain, 1))
        okHttpBuilder.addInterceptor(DomainInterceptor(sdkConfig.domain, 0))
        okHttpBuilder.addInterceptor(DomainInterceptor(sdkConfig.domain, 2))
        okHttpBuilder.networkInterceptors.add(NetworkInterceptor(1))

        val callFactory = HttpClient(okHttpBuilder)

        val jsonBuilder = JsonMapperBuilder()
        jsonBuilder.registerAdapter(UpdatePasswordRequest::class.java, UpdatePasswordRequestSerializer())
        jsonBuilder.registerAdapter(WebAuthnLoginRequest::class.java, WebAuthnLoginRequestSerializer())
        jsonBuilder.namingStrategy = FieldNamer(17)

        // Registered factories come first in reverse order, then the reversed hierarchy factories
        val factories = jsonBuilder.factories
        val hierarchyFactories = jsonBuilder.hierarchyFactories
        // The 3 extra slots hold the Date, SQL date and timestamp factories that may be added
        // below.
        val allFactories = ArrayList<Any?>(hierarchyFactories.size + factories.size + 3)
        allFactories.addAll(factories)
        Collections.reverse(allFactories)
        val reversedHierarchyFactories = ArrayList<Any?>(hierarchyFactories)
        Collections.reverse(reversedHierarchyFactories)
        allFactories.addAll(reversedHierarchyFactories)

        // Date adapters are only added when both date and time styles are set (2 means unset)
        val sqlTypesSupported = SqlDateSupport.supported
        val defaultDateKind = DateKind.defaultKind
        val dateStyle = jsonBuilder.dateStyle
        if (dateStyle != 2) {
            val timeStyle = jsonBuilder.timeStyle
            if (timeStyle != 2) {
                val dateFactory = AdapterFactory(Date::class.java, DateAdapter(defaultDateKind, dateStyle, timeStyle), 0)
                // When SQL types are unsupported these stay null and are never added, so
                // allFactories holds no null entries from here.
                val sqlDateFactory: AdapterFactory?
                val timestampFactory: AdapterFactory?
                if (sqlTypesSupported) {
                    val sqlDateKind = SqlDateSupport.dateKind
                    sqlDateFactory = AdapterFactory(sqlDateKind.type, DateAdapter(sqlDateKind, dateStyle, timeStyle), 0)
                    val timestampKind = SqlDateSupport.timestampKind
                    timestampFactory = AdapterFactory(timestampKind.type, DateAdapter(timestampKind, dateStyle, timeStyle), 0)
                } else {
                    sqlDateFactory = null
                    timestampFactory = null
                }
                // The Date factory always precedes the two SQL factories when those are present.
                allFactories.add(dateFactory)
                if (sqlTypesSupported) {
                    allFactories.add(sqlDateFactory)
                    allFactories.add(timestampFactory)
                }
            }
        }

        val namingStrategy = jsonBuilder.namingStrategy
        val instanceCreators = HashMap(jsonBuilder.instanceCreators)
        val longPolicy = jsonBuilder.longPolicy
        ArrayList(factories)
        ArrayList(hierarchyFactories)
        val objectToNumberStrategy = jsonBuilder.objectToNumberStrategy
        val numberToNumberStrategy = jsonBuilder.numberToNumberStrategy
        val reflectionFilters = ArrayList(jsonBuilder.reflectionFilters)
        val jsonMapper = JsonMapper(
            jsonBuilder.excluder,
            namingStrategy,
            instanceCreators,
            jsonBuilder.serializeNulls,
            jsonBuilder.complexMapKeySerialization,
            longPolicy,
            allFactories,
            objectToNumberStrategy,
            numberToNumberStrategy,
            reflectionFilters
        )

        val retrofitBuilder = q_2(6)
        // The base URL is always https on the configured domain, whatever scheme the redirect URI
        // uses.
        retrofitBuilder.l("https://${sdkConfig.domain}")
        (retrofitBuilder.c as ArrayList<Any?>).add(JsonConverterFactory(jsonMapper))
        retrofitBuilder.a = callFactory

        val jaltaLiaApi = retrofitBuilder.o().create(JaltaLiaApi::class.java) as JaltaLiaApi

        // The context gets config and api before SessionUtils receives it.
        val apiContext = ApiContext()
        apiContext.config = sdkConfig
        apiContext.api = jaltaLiaApi
        val sessionUtils = SessionUtils(jaltaLiaApi, sdkConfig, apiContext)

        val passwordAuth = PasswordAuth(sessionUtils, jaltaLiaApi, sdkConfig)

        val apiService = ApiService(jaltaLiaApi)
        val providerAuth = ProviderAuth(jaltaLiaApi, providersCreators, sessionUtils, sdkConfig)
        val loginFlow = LoginFlow(sessionUtils, jaltaLiaApi, sdkConfig)

        val blockResult = BlockResult(jaltaLiaApi, apiService, providerAuth, loginFlow, sessionUtils, sdkConfig)

        // authService is set before the client config request answers, so it can be non-null while
        // initialized is still false.
        this.authService = blockResult

        val onSuccess = CallbackLambda(9, this, success)
        val onFailure = ConfigLambda(this, sdkConfig, failure, 6)

        val clientId = sdkConfig.clientId

        // Only the client id is sent; the answer goes to onSuccess through AuthCallbacks, and
        // errors go to onFailure.
        jaltaLiaApi
            .clientConfig(mapOf("client_id" to clientId))
            .enqueue(ResponseCallback(AuthCallbacks(0, blockResult, onSuccess), onFailure))
    }

    /**
     * Calls block directly with the cached service, or starts initialize and leaves the result to
     * its callbacks, or fails immediately when no environment is set.
     */
    fun withService(block: (Result<BlockResult>) -> Unit) {
        // Use cached service if available and initialized
        val currentService = authService
        if (initialized && currentService != null) {
            block(Result.success(currentService))
            return
        }

        // Try to initialize with provided environment
        environment?.let { env ->
            initialize(env, BlockLambda(6, block), BlockLambda(7, block))
            return
        }

        block(Result.failure(IllegalStateException("Selected environment")))
    }

}

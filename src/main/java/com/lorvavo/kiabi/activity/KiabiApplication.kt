/*
 * Starts the application: it fills its service fields from the dependency-injection component,
 * sets up Batch push and AppsFlyer on the calling thread, and then launches the remaining startup
 * work as coroutines. Control runs from onCreate to initDependencies, then to the SDK setup, then
 * to the background jobs. That order matters because both the SDK setup and the jobs read the
 * lateinit fields.
 */
package com.lorvavo.kiabi.activity

import Ud.b_2
import com.lorvavo.kiabi.R
import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import app.usecases.AuthUseCases
import com.appsflyer.AppsFlyerLib
import com.batch.android.Batch
import com.batch.android.BatchActivityLifecycleHelper
import app.analytics.BatchTrackingRepository
import app.remote.HomepageCache as CacheRepository
import d1.H_2
import dagger.hilt.android.internal.managers.ApplicationComponentManager
import app.remote.AnalyticsTracker
import app.remote.AnalyticsTracker2
import app.remote.AppUpdateRepositoryImpl
import app.remote.AppsFlyerEventLogger
import app.remote.BatchEventTracker as BatchTrackingRepositoryImpl
import app.remote.CountryRepository
import app.remote.DatadogWebViewTracker
import app.remote.privacySync
import app.remote.StoreInitializer
import app.remote.TrackingStartCollector
import app.remote.UserSyncLauncher
import deeplink.DeepLinkHandler
import ef.A_2
import ef.I_2
import app.identity.IdentityClient
import kotlinx.coroutines.CoroutineScope
import lf.d_2
import app.context.NotificationProvider
import app.context.AndroidContextHolder as NotificationProviderImpl
import app.prefs.UserPreferences
import app.di.AntiFraudInitJob
import app.di.AppUpdateCheckJob
import startup.ApplicationInjector
import app.di.AppInitAction as AppsFlyerInitCallback
import app.di.SolraRenInitJob
import app.di.CountryLoadJob
import app.di.MainComponent
import app.di.Reach5InitJob
import supplier.ComponentSupplierImpl
import app.theme.ColorToken
import app.remote.AntiFraudRepositoryImpl as UserPreferencesImpl

class KiabiApplication : Application(), b_2 {
    /**
     * Scope for every startup coroutine except the last one; its context is I_2.a combined with
     * A_2.d(), and this class never cancels it.
     */
    @JvmField
    val scope: CoroutineScope = A_2.b(I_2.a + A_2.d())

    /**
     * Set before any field is assigned, so if a provider throws partway through, a later call will
     * not retry injection.
     */
    @JvmField
    var initialized = false

    /**
     * Both a() and initDependencies read their component from this one manager, so they share the
     * same component.
     */
    @JvmField
    val diComponent = ApplicationComponentManager(ComponentSupplierImpl(3, this))

    /**
     * These fields are assigned only in initDependencies; reading one before onCreate has called
     * it throws UninitializedPropertyAccessException.
     */
    lateinit var notificationProvider: NotificationProvider
    lateinit var appUpdateRepository: AppUpdateRepositoryImpl
    lateinit var batchTrackingRepository: BatchTrackingRepository
    lateinit var appsFlyerRepository: AppsFlyerEventLogger
    lateinit var countryRepository: CountryRepository
    lateinit var cacheRepository: CacheRepository
    lateinit var CATrackingRepository: AnalyticsTracker2
    lateinit var DataDogTrackingRepository: DatadogWebViewTracker
    lateinit var authUseCases: AuthUseCases
    lateinit var reach5Factory: IdentityClient
    lateinit var solraRenRepository: AnalyticsTracker
    lateinit var kiabiDeepLinkManager: DeepLinkHandler
    lateinit var antiFraudRepository: UserPreferencesImpl

    override fun a(): Any {
        return diComponent.generatedComponent()
    }

    // Injects the fields from the generated component once, then always runs Application.onCreate
    fun initDependencies() {
        if (!initialized) {
            initialized = true

            // If the component is not a MainComponent this throws ClassCastException with
            // initialized already true. Each provider below is read once and cast to its field's
            // type, so a provider bound to another type fails here and not at first use.
            val component = (diComponent.generatedComponent() as ApplicationInjector) as MainComponent
            notificationProvider = component.provider1.get() as NotificationProvider
            appUpdateRepository = component.provider5.get() as AppUpdateRepositoryImpl
            batchTrackingRepository = component.provider6.get() as BatchTrackingRepository
            appsFlyerRepository = component.provider10.get() as AppsFlyerEventLogger
            countryRepository = component.provider15.get() as CountryRepository
            cacheRepository = component.provider17.get() as CacheRepository
            CATrackingRepository = component.provider19.get() as AnalyticsTracker2
            DataDogTrackingRepository = component.provider20.get() as DatadogWebViewTracker
            authUseCases = component.provider21.get() as AuthUseCases
            reach5Factory = component.provider22.get() as IdentityClient
            solraRenRepository = component.provider23.get() as AnalyticsTracker
            val pr1 = component.provider25.get() as UserPreferences
            antiFraudRepository = component.provider26.get() as UserPreferencesImpl
            kiabiDeepLinkManager = component.provider31.get() as DeepLinkHandler
        }
        super.onCreate()
    }

    override fun onCreate() {
        // Must come first, since every later step reads the fields this fills.
        initDependencies()
        val defaultDispatcher = I_2.a
        val ioDispatcher = d_2.c

        // launch(scope, context, start, block, defaults mask)
        A_2.x(scope, ioDispatcher, null, { Reach5InitJob(this@KiabiApplication)() }, 2)

        Batch.start("YOUR_BATCH_API_KEY")

        // Throws ClassCastException if a different NotificationProvider implementation is bound;
        // its context is used to create the channel.
        val notificationProviderImpl = notificationProvider as NotificationProviderImpl
        Batch.Push.setNotificationsColor(H_2.F(ColorToken.notificationColor))

        val context: Context = notificationProviderImpl.context
        // The channel gets high importance and the same id that Batch is told to use below.
        // Creating a channel whose id already exists adds no second one, so each launch reuses it.
        val channel = NotificationChannel("KIABI_ID", context.getString(R.string.app_name), NotificationManager.IMPORTANCE_HIGH)
        val nm = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        nm.createNotificationChannel(channel)

        Batch.Push.getChannelsManager().setChannelIdOverride("KIABI_ID")
        Batch.Push.setSmallIconResourceId(R.drawable.ic_notification_small)

        notificationProvider as NotificationProviderImpl
        // Registered during onCreate so the helper also gets callbacks for the first activity.
        registerActivityLifecycleCallbacks(BatchActivityLifecycleHelper())

        val af = appsFlyerRepository
        val onInit = AppsFlyerInitCallback(this, 0)
        // Initialised with a null second argument; onInit then runs synchronously right after, not
        // from an SDK callback.
        AppsFlyerLib.getInstance().init("YOUR_APPSFLYER_DEV_KEY", null, af.context)
        onInit.invoke()

        A_2.x(scope, null, null, { af.privacySync() }, 3)

        AppsFlyerLib.getInstance().setDebugLog(false)

        // The three tracking starters run concurrently, so their launch order does not fix their
        // finishing order. The cast to BatchTrackingRepositoryImpl runs inside the coroutine, so a
        // mismatch fails there and not in onCreate.
        A_2.x(scope, null, null, { TrackingStartCollector(batchTrackingRepository as BatchTrackingRepositoryImpl).invokeSuspend() }, 3)
        A_2.x(scope, null, null, UserSyncLauncher(CATrackingRepository), 3)
        A_2.x(scope, null, null, StoreInitializer(DataDogTrackingRepository), 3)

        // The update check, country load and anti-fraud setup run on ioDispatcher in parallel.
        A_2.x(scope, ioDispatcher, null, { AppUpdateCheckJob(this@KiabiApplication)() }, 2)
        A_2.x(scope, ioDispatcher, null, { CountryLoadJob(this@KiabiApplication)(this) }, 2)
        A_2.x(scope, ioDispatcher, null, { AntiFraudInitJob(this@KiabiApplication)() }, 2)
        // Unlike the other jobs, this one runs in the scope returned by A_2.c() and not in the
        // scope field.
        A_2.x(A_2.c(), ioDispatcher, null, { SolraRenInitJob(this@KiabiApplication)() }, 2)
    }
}

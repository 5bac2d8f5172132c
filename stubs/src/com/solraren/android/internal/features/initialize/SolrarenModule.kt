// Stand-in for the session-replay SDK's module holder (not in the tree, not served). c(context)
// initializes it once with the application (the SDK starts itself that way); b (instance) = the module once
// initialized, d() = the holder of the activity on screen, e() (providePreferences()) = the SDK's preferences store.
package com.solraren.android.internal.features.initialize

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import prefs.ModulePreferences
import java.lang.ref.WeakReference

object SolrarenModule {
    @JvmField
    var b: SolrarenModule? = null

    @JvmField
    var application: Application? = null

    /** The activity last resumed, while it is alive. */
    @JvmField
    var activityReference: WeakReference<Activity?> = WeakReference(null)

    private var preferences: ModulePreferences? = null

    @JvmStatic
    @Synchronized
    fun c(context: Context) {
        val app = context.applicationContext as Application
        if (b != null && application === app) return
        application = app
        preferences = ModulePreferences(app)
        app.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityResumed(activity: Activity) {
                activityReference = WeakReference(activity)
            }

            override fun onActivityDestroyed(activity: Activity) {
                if (activityReference.get() === activity) activityReference = WeakReference(null)
            }

            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit
            override fun onActivityStarted(activity: Activity) = Unit
            override fun onActivityPaused(activity: Activity) = Unit
            override fun onActivityStopped(activity: Activity) = Unit
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit
        })
        b = this
    }

    /** The module once initialized (the same as b). */
    val instance: SolrarenModule? get() = b

    @JvmStatic
    fun d(): SolrarenModule = this

    /** The module for the application's context (initialized on first use, as c(context)). */
    @JvmStatic
    fun getInstance(context: Context): SolrarenModule {
        c(context)
        return this
    }

    fun getPreferencesStore(): ModulePreferences = e()

    fun getConfigProvider(): V4.ConfigProvider = V4.ConfigProvider(e())

    /** The preferences store (the same as e()). */
    @JvmStatic
    fun providePreferences(): ModulePreferences = e()

    /** The preferences store; c(context) must have run. */
    @JvmStatic
    fun e(): ModulePreferences = checkNotNull(preferences) { "SolrarenModule.c(context) was not called" }
}

/*
 * Runs the main screen with Hilt injection done by hand. A lazily built ActivityComponentManager
 * supplies the component. The context listener registered at construction runs inside
 * super.onCreate, and view models come from Hilt's activity factory. onCreate must call
 * injectOnCreate before anything else, then sets MainScreen as content. A data URI from the launch
 * intent or from a later intent goes to handleDeepLink in a lifecycle-scoped coroutine.
 */
package com.lorvavo.kiabi.activity.presentation.activity.main

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.notification.NotificationBaseActivity
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import dagger.hilt.android.internal.managers.savedStateHandleHolder
import dagger.hilt.internal.GeneratedComponentManager
import deeplink.DeepLinkHandler
import app.identity.IdentityClient
import injection.ContextListener
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.ui3.Logger2
import app.viewmodel.MainViewModel
import androidx.navigation.NavHostController as NavController
import app.webview.WebViewViewModel

    class MainActivity : NotificationBaseActivity(), GeneratedComponentManager<Any> {
        /**
         * Kept so onDestroy can clear it, and it is set only when the application is itself a
         * component manager.
         */
        private var savedStateHandleHolder: SavedStateHandleHolder? = null

        /**
         * Volatile lets the unlocked first check in componentManager see an assignment made by
         * another thread.
         */
        @Volatile
        private var componentManager: ActivityComponentManager? = null

        @Inject
        lateinit var logger: Logger2

        @Inject
        lateinit var identityClient: IdentityClient

        @Inject
        lateinit var router: DeepLinkHandler

        @Inject
        lateinit var navController: NavController

        private val componentLock = Any()

        var injected = false

        init {
            // Registered in the constructor so it fires during super.onCreate, before setContent
            // reads any injected field.
            addOnContextAvailableListener(ContextListener(this, 1))
        }

        /**
         * Created on first access through the factory overridden below, so Hilt supplies its
         * dependencies.
         */
        val mainViewModel: MainViewModel by viewModels()

        private val webViewViewModel: WebViewViewModel by viewModels()

        companion object {
            private const val zero = 0

            /** The activity's view model, as the collectors of activity.main.coroutines fetch it. */
            @JvmStatic
            fun getMainViewModel(activity: MainActivity): MainViewModel = activity.mainViewModel
        }

        override fun generatedComponent(): Any {
            return componentManager().generatedComponent()
        }

        // Created lazily with double-checked locking
        fun componentManager(): ActivityComponentManager {
            // The second check inside the lock stops two threads that both saw null from creating
            // two managers.
            if (componentManager == null) {
                synchronized(componentLock) {
                    if (componentManager == null) {
                        componentManager = ActivityComponentManager(this)
                    }
                }
            }
            return componentManager!!
        }

        /**
         * super.onCreate comes first because it fires the context listener that performs
         * injection.
         */
        fun injectOnCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            if (application is GeneratedComponentManager<*>) {
                val holder = componentManager().savedStateHandleHolder
                savedStateHandleHolder = holder
                // Extras are supplied only while the holder is invalid, so a holder kept across a
                // configuration change keeps its earlier extras.
                if (holder.isInvalid) {
                    holder.setExtras(defaultViewModelCreationExtras)
                }
            }
        }

        override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() {
            val factory = DefaultViewModelFactories.getActivityFactory(
                this@MainActivity,
                super.defaultViewModelProviderFactory
            )
            return factory
        }

        override fun onCreate(savedInstanceState: Bundle?) {
            injectOnCreate(savedInstanceState)

            setContent {
                MainScreen(this@MainActivity)
            }

            // Only a launch intent that carries a data URI triggers deep-link handling here.
            val deepLink = intent.data
            deepLink?.let {
                val topIntent = this@MainActivity.intent

                // The coroutine is cancelled if the activity is destroyed before handleDeepLink
                // finishes.
                lifecycleScope.launch {
                    handleDeepLink(
                        this@MainActivity,
                        it,
                        topIntent
                    )
                }
            }
        }

        override fun onDestroy() {
            super.onDestroy()
            // Clearing happens after super.onDestroy, when the activity's view models are already
            // finished with it.
            savedStateHandleHolder?.clear()
        }

        override fun onNewIntent(intent: Intent) {
            super.onNewIntent(intent)
            // Replacing the stored intent makes later reads of intent, including topIntent, see
            // the new one.
            setIntent(intent)
            val topIntent = this@MainActivity.intent
            val deepLink = topIntent.data
            deepLink?.let {
                lifecycleScope.launch {
                    handleDeepLink(
                        this@MainActivity,
                        it,
                        topIntent
                    )
                }
            }
        }
    }

/*
 * Shows onboarding, and wires Hilt by hand like the other activities: a lazily built component
 * manager, a context listener tagged 4 that injects during super.onCreate, and the Hilt activity
 * factory for view models. In onCreate, injection happens first, then the onboarding view model is
 * created and its notification provider checked, then Batch do-not-disturb mode is enabled, and
 * finally OnboardingScreen is set as content. The tracking view model is exposed to outside
 * readers as a Lazy.
 */
package com.lorvavo.kiabi.activity.presentation.activity.onboarding

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import com.batch.android.Batch
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import dagger.hilt.android.internal.managers.savedStateHandleHolder
import dagger.hilt.internal.GeneratedComponentManager
import app.identity.IdentityClient
import injection.ContextListener
import javax.inject.Inject
import app.context.AndroidContextHolder
import app.onboarding.OnboardingViewModel
import app.shopping.TrackingViewModel

    class OnboardingActivity : ComponentActivity(), GeneratedComponentManager<Any> {
        private var savedStateHandleHolder: SavedStateHandleHolder? = null

        /**
         * Volatile lets the unlocked read in componentManager see an assignment made by another
         * thread.
         */
        @Volatile
        private var componentManager: ActivityComponentManager? = null

        @Inject
        lateinit var identityClient: IdentityClient

        private val componentLock = Any()

        var injected = false

        init {
            addOnContextAvailableListener(ContextListener(this, 4))
        }

        /**
         * Built on first access through the Hilt factory below, which happens in onCreate.
         */
        val onboardingViewModel: OnboardingViewModel by viewModels()

        private val trackingViewModel: TrackingViewModel by viewModels()

        /** The tracking view model's lazy, as SwitchingAction 24 reads it. */
        val viewModelLazy: Lazy<TrackingViewModel> get() = lazy { trackingViewModel }

        companion object {
            private const val zero = 0
        }

        override fun generatedComponent(): Any {
            return componentManager().generatedComponent()
        }

        // Created lazily with double-checked locking
        fun componentManager(): ActivityComponentManager {
            // The second check under the lock stops concurrent callers from creating two managers.
            if (componentManager == null) {
                synchronized(componentLock) {
                    if (componentManager == null) {
                        componentManager = ActivityComponentManager(this)
                    }
                }
            }
            return componentManager!!
        }

        fun injectOnCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            if (application is GeneratedComponentManager<*>) {
                val holder = componentManager().savedStateHandleHolder
                savedStateHandleHolder = holder
                // Extras are set only on a holder that has not received them yet.
                if (holder.isInvalid) {
                    holder.setExtras(defaultViewModelCreationExtras)
                }
            }
        }

        override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() {
            val factory = DefaultViewModelFactories.getActivityFactory(
                this@OnboardingActivity,
                super.defaultViewModelProviderFactory
            )
            return factory
        }

        override fun onCreate(savedInstanceState: Bundle?) {
            injectOnCreate(savedInstanceState)
            // The provider must be present before Batch do-not-disturb mode is switched on
            (onboardingViewModel.notificationProvider as AndroidContextHolder).javaClass
            // This runs on every creation, including recreation after a configuration change.
            Batch.Messaging.setDoNotDisturbEnabled(true)
            setContent {
                OnboardingScreen(this@OnboardingActivity)
            }
        }

        override fun onDestroy() {
            super.onDestroy()
            // Clearing happens only if injectOnCreate stored a holder.
            savedStateHandleHolder?.clear()
        }
    }

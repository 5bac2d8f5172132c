/*
 * Shows the no-network screen. Hilt wiring matches the other activities: a double-checked, lazily
 * built component manager, a context listener tagged 3 that injects during super.onCreate, and the
 * Hilt activity factory for view models. onCreate must call injectOnCreate first, and only then
 * set NoNetworkScreen as content. The saved-state holder is cleared when the activity is
 * destroyed.
 */
package com.lorvavo.kiabi.activity.presentation.activity.noNetwork

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import dagger.hilt.android.internal.managers.savedStateHandleHolder
import dagger.hilt.internal.GeneratedComponentManager
import injection.ContextListener
import app.network.ui.NetworkAccountViewModel

    class NoNetworkActivity : ComponentActivity(), GeneratedComponentManager<Any> {
        private var savedStateHandleHolder: SavedStateHandleHolder? = null

        /**
         * Volatile makes the unlocked check in componentManager safe to read across threads.
         */
        @Volatile
        private var componentManager: ActivityComponentManager? = null

        private val componentLock = Any()

        var injected = false

        init {
            addOnContextAvailableListener(ContextListener(this, 3))
        }

        /**
         * Resolved lazily through the Hilt factory declared below.
         */
        val networkAccountViewModel: NetworkAccountViewModel by viewModels()

        override fun generatedComponent(): Any {
            return componentManager().generatedComponent()
        }

        // Created lazily with double-checked locking
        fun componentManager(): ActivityComponentManager {
            // The check is repeated under the lock, so only one manager is ever assigned.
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
            // The holder is attached only when the application is a component manager. Otherwise
            // it stays null, and onDestroy skips clearing it.
            if (application is GeneratedComponentManager<*>) {
                val holder = componentManager().savedStateHandleHolder
                savedStateHandleHolder = holder
                if (holder.isInvalid) {
                    holder.setExtras(defaultViewModelCreationExtras)
                }
            }
        }

        /**
         * Each read returns a fresh Hilt wrapper around the default factory.
         */
        override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() {
            val factory = DefaultViewModelFactories.getActivityFactory(
                this@NoNetworkActivity,
                super.defaultViewModelProviderFactory
            )
            return factory
        }

        override fun onCreate(savedInstanceState: Bundle?) {
            injectOnCreate(savedInstanceState = savedInstanceState)
            setContent {
                NoNetworkScreen(this)
            }
        }

        override fun onDestroy() {
            super.onDestroy()
            // Clearing follows super.onDestroy.
            savedStateHandleHolder?.clear()
        }
    }

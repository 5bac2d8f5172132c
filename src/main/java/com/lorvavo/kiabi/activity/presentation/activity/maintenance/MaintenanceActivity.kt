/*
 * Shows the maintenance screen, and wires Hilt injection the same way as the other activities: a
 * lazily built component manager, a context listener tagged 2 that fires inside super.onCreate,
 * and the Hilt view-model factory. onCreate must call injectOnCreate before reading the intent
 * extra and setting content. The saved-state holder attached during creation is cleared in
 * onDestroy.
 */
package com.lorvavo.kiabi.activity.presentation.activity.maintenance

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
import app.maintenance2.AppLiveStateViewModel

    class MaintenanceActivity : ComponentActivity(), GeneratedComponentManager<Any> {
        private var savedStateHandleHolder: SavedStateHandleHolder? = null

        /**
         * Volatile, so the unlocked null check sees an assignment made under the lock by another
         * thread.
         */
        @Volatile
        private var componentManager: ActivityComponentManager? = null

        private val componentLock = Any()

        var injected = false

        init {
            addOnContextAvailableListener(ContextListener(this, 2))
        }

        /**
         * Created on first access through the Hilt factory below.
         */
        val maintenanceViewModel: AppLiveStateViewModel by viewModels()

        override fun generatedComponent(): Any {
            return componentManager().generatedComponent()
        }

        // Created lazily with double-checked locking
        fun componentManager(): ActivityComponentManager {
            // The second null check under the lock keeps a single manager when two threads race.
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
                // Extras are given only to a holder that has none yet.
                if (holder.isInvalid) {
                    holder.setExtras(defaultViewModelCreationExtras)
                }
            }
        }

        override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() {
            val factory = DefaultViewModelFactories.getActivityFactory(
                this@MaintenanceActivity,
                super.defaultViewModelProviderFactory
            )
            return factory
        }

        override fun onCreate(savedInstanceState: Bundle?) {
            injectOnCreate(savedInstanceState)
            // The value may be null, for example when the activity starts without the extra, and
            // it reaches MaintenanceScreen unchanged.
            val maintenanceUrl = intent.getStringExtra("maintenance")
            setContent {
                MaintenanceScreen(
                    activity = this@MaintenanceActivity,
                    maintenanceUrl = maintenanceUrl
                )
            }
        }

        override fun onDestroy() {
            super.onDestroy()
            // Releases the holder after the superclass has finished its own teardown.
            savedStateHandleHolder?.clear()
        }
    }

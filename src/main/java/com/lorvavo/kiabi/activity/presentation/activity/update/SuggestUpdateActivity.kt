/*
 * Shows the suggested-update Compose screen with the same setup as the routing activity: a
 * component manager built on first use, creation extras handed to the state holder in
 * onCreateBase, and a view model factory wrapped by K0_2.b. It declares a ContextViewModel through
 * a public delegate instead of a direct property and has no onResume step. onDestroy clears
 * holder.b in the same way.
 */
package com.lorvavo.kiabi.activity.presentation.activity.update

import A3.i_2
import Sd.a
import Sd.c
import Ud.b_2
import Y7.K0_2
import Yb.ContextInjectionListener
import android.app.Activity
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import actions.ContextViewModel
import actions.SuggestUpdateScreenContent

class SuggestUpdateActivity : ComponentActivity(), b_2 {

    /**
     * Stays null when the application does not implement b_2, so onDestroy reaches it through a
     * safe call.
     */
    var stateHolder: i_2? = null

    @Volatile
    var manager: Sd.b_2? = null

    val managerLock = Any()

    var injected = false

    init {
        addOnContextAvailableListener(ContextInjectionListener(this, 6))
    }

    /**
     * Calling viewModels does not create the view model; that waits for the first read of
     * viewModel through this delegate.
     */
    val viewModelDelegate = viewModels<ContextViewModel>()

    private val viewModel by viewModelDelegate

    override fun a(): Any = componentManager().a()

    // Creates the component manager once, guarded by double-checked locking
    fun componentManager(): Sd.b_2 {
        if (manager == null) {
            synchronized(managerLock) {
                // Rechecked inside the lock so two racing threads build only one manager.
                if (manager == null) {
                    manager = Sd.b_2(this as Activity)
                }
            }
        }
        return manager!!
    }

    // Runs the base onCreate and hands the creation extras to the state holder
    fun onCreateBase(bundle: Bundle?) {
        super.onCreate(bundle)
        if (application is b_2) {
            val holder = componentManager().c()
            stateHolder = holder
            if (holder.i()) {
                holder.b = defaultViewModelCreationExtras
            }
        }
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = K0_2.b(this, super.defaultViewModelProviderFactory)

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must come before setContent so the holder has the extras before any content can ask for
        // a view model.
        onCreateBase(savedInstanceState)

        setContent {
            SuggestUpdateScreenContent()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        stateHolder?.b = null
    }
}

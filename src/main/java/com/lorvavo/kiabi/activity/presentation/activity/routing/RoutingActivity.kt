/*
 * Hosts the routing Compose screen and forwards its entry point a() to a component manager that is
 * built on first use. onCreate runs onCreateBase first, so the state holder gets the default
 * creation extras before the view model is first read. That view model is then built through the
 * factory that K0_2.b wraps around the default one. onResume restarts routing on every return to
 * the front, and onDestroy clears holder.b so the extras are not kept after the activity is gone.
 */
package com.lorvavo.kiabi.activity.presentation.activity.routing

import A3.i_2
import Ud.b_2
import Y7.K0_2
import Sd.a
import Sd.c
import app.routing.RoutingScreenContent
import Yb.ContextInjectionListener
import android.app.Activity
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import com.batch.android.Batch
import app.routing.RoutingViewModel

class RoutingActivity : ComponentActivity(), b_2 {

    /**
     * Set only in onCreateBase when the application implements b_2; otherwise it stays null, which
     * is why onDestroy uses a safe call.
     */
    var stateHolder: i_2? = null

    /**
     * Volatile so a thread that skips the lock still sees a fully assigned manager.
     */
    @Volatile
    var manager: Sd.b_2? = null

    val managerLock = Any()

    var injected = false

    init {
        // Registered in the initializer so the listener is in place before the context becomes
        // available, which happens ahead of onCreate.
        addOnContextAvailableListener(ContextInjectionListener(this, 5))
    }

    /**
     * Created lazily on first access, which comes after onCreateBase, so it goes through the
     * overridden factory.
     */
    val viewModel by viewModels<RoutingViewModel>()

    companion object {
        const val DEFAULT_RESULT = 0
    }

    override fun a(): Any = componentManager().a()

    // Creates the component manager once, guarded by double-checked locking
    fun componentManager(): Sd.b_2 {
        if (manager == null) {
            synchronized(managerLock) {
                // The second check stops two threads that both saw null from each building a
                // manager.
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
        onCreateBase(savedInstanceState)

        viewModel.notificationProvider.debugLog("Acme Log : Routing Activity creation")
        // Keeps Batch in-app messages from showing automatically on this screen.
        Batch.Messaging.setDoNotDisturbEnabled(true)

        actionBar?.hide()

        setContent {
            RoutingScreenContent(1, this)()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        stateHolder?.b = null
    }

    override fun onResume() {
        super.onResume()
        // Also runs on the first resume right after onCreate.
        viewModel.restartRouting()
    }
}

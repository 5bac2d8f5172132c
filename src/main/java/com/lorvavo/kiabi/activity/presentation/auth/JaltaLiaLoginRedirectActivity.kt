/*
 * Completes a login redirect. onCreate either loads a stored token, when the intent's
 * EXTRA_DATA_AUTH_TOKEN extra is true, or starts the identity client's service flow with callback
 * 2. The external login answers through onActivityResult, which dispatches on the type of the auth
 * service's result. A redirect result goes to callbacks 0 and 1, a BlockResult simply finishes,
 * and anything else returns DEFAULT_RESULT with the data. Each caught failure is logged and then
 * handed to FinishRedirectCoroutine in lifecycleScope.
 */
package com.lorvavo.kiabi.activity.presentation.auth

import app.usecases.AccountUseCases
import app.usecases.AuthUseCases
import app.usecases.BatchTrackingUseCases
import app.usecases.CartUseCases
import app.usecases.UserUseCases
import app.usecases.WishListUseCases
import Y3.BlockResult
import app.auth.RedirectResultHandler
import app.identity.IdentityClient
import app.ui3.Logger2
import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.activity.compose.setContent
import androidx.lifecycle.lifecycleScope
import javax.inject.Inject
import app.auth3.BaseLoginRedirectActivity
import app.auth3.FinishRedirectCoroutine
import app.auth3.LoginRedirectCallback
import app.auth3.delayedToastFinishAlt
import app.auth3.loadStoredTokenCoroutine
import kotlinx.coroutines.launch
import app.context.NotificationProvider

class JaltaLiaLoginRedirectActivity : BaseLoginRedirectActivity() {

    /**
     * Like every injected field here, this is lateinit, so reading it before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var reach5Factory: IdentityClient

    @Inject
    lateinit var authUseCases: AuthUseCases

    @Inject
    lateinit var cartUseCases: CartUseCases

    @Inject
    lateinit var batchTrackingUseCases: BatchTrackingUseCases

    @Inject
    lateinit var userUseCase: UserUseCases

    @Inject
    lateinit var notificationProvider: NotificationProvider

    @Inject
    lateinit var accountUseCases: AccountUseCases

    @Inject
    lateinit var wishListUseCase: WishListUseCases

    @Inject
    lateinit var logger: Logger2

    companion object {
        /**
         * Equals Activity.RESULT_CANCELED, which is 0.
         */
        const val DEFAULT_RESULT = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Sets an empty composition, so the activity shows no UI of its own while the redirect
        // runs.
        setContent { }

        try {
            // A missing extra reads as false, so intents without it take the service-login branch.
            if (intent.getBooleanExtra("EXTRA_DATA_AUTH_TOKEN", false)) {
                loginWithAuthToken()
            } else {
                reach5Factory.withService(LoginRedirectCallback(this, 2))
            }
        } catch (e: Throwable) {
            logger.logError(null, null, e)
            lifecycleScope.launch(block = FinishRedirectCoroutine(this))
        }
    }

    fun loginWithAuthToken() {
        try {
            lifecycleScope.launch { loadStoredTokenCoroutine(this@JaltaLiaLoginRedirectActivity) }
        } catch (e: Throwable) {
            logger.logError(null, null, e)
            lifecycleScope.launch { delayedToastFinishAlt(this@JaltaLiaLoginRedirectActivity) }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        try {
            // If authService is null, the safe call makes the result null, which falls to the else
            // branch and finishes with result 0 and the incoming data.
            val reach5 = reach5Factory.authService
            when (val result = reach5?.handleActivityResult(requestCode, resultCode, data)) {
                is RedirectResultHandler -> {
                    // A token goes on to the profile load (callback 0), an error or a cancel to the web
                    // login error callback (1).
                    RedirectResultHandler.handleRedirectResult(
                        result,
                        LoginRedirectCallback(this, 0),
                        LoginRedirectCallback(this, 1),
                        this
                    )
                }
                is BlockResult -> {
                    Log.d("JaltaLia", "Acme Log : Catch LogoutResultHandler")
                    finish()
                }
                else -> {
                    // Passes the incoming data back unchanged to the caller.
                    setResult(DEFAULT_RESULT, data)
                    finish()
                }
            }
        } catch (e: Throwable) {
            logger.logError(null, null, e)
            // The same logging and finishing fallback as in onCreate.
            lifecycleScope.launch(block = FinishRedirectCoroutine(this))
        }
    }

}

package com.lorvavo.kiabi.activity.presentation.auth

import Db.AccountUseCases
import Db.AuthUseCases
import Db.BatchTrackingUseCases
import Db.CartUseCases
import Db.UserUseCases
import Db.WishListUseCases
import Y3.BlockResult
import Y3.RedirectResultHandler
import Ya.IdentityClient
import app.ui3.Logger2
import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.activity.compose.setContent
import androidx.lifecycle.lifecycleScope
import javax.inject.Inject
import app.auth3.BaseLoginRedirectActivity
import kotlinx.coroutines.launch
import app.context.ContextConfig

class JaltaLiaLoginRedirectActivity : BaseLoginRedirectActivity() {

    @Inject
    lateinit var reach5Factory: IdentityClient

    @Inject
    lateinit var authUseCases: AuthUseCases

    @Inject
    lateinit var cartUseCases: CartUseCases

    @Inject
    lateinit var batchTrackingUseCases: BatchTrackingUseCases

    @Inject
    lateinit var userUseCases: UserUseCases

    @Inject
    lateinit var contextConfig: ContextConfig

    @Inject
    lateinit var accountUseCases: AccountUseCases

    @Inject
    lateinit var wishListUseCases: WishListUseCases

    @Inject
    lateinit var logger: Logger2

    companion object {
        const val DEFAULT_RESULT = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // An empty composition is installed at once; this screen has nothing to show while login
        // proceeds.
        setContent { }

        try {
            // A missing extra reads as false, so intents without it take the redirect path.
            if (intent.getBooleanExtra("EXTRA_DATA_AUTH_TOKEN", false)) {
                loginWithAuthToken()
            } else {
                reach5Factory.withService { loginRedirectCoroutine() }
            }
        } catch (e: Throwable) {
            logger.addLogException(e)
            // lifecycleScope cancels this if the activity is destroyed first.
            lifecycleScope.launch { finishRedirect() }
        }
    }

    fun loginWithAuthToken() {
        try {
            // launch returns immediately, so the catch below sees only failures starting the
            // coroutine, not those from loadStoredToken.
            lifecycleScope.launch { loadStoredToken() }
        } catch (e: Throwable) {
            logger.addLogException(e)
            lifecycleScope.launch { delayedToastFinish() }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        try {
            val reach5 = reach5Factory.authService
            // A null authService makes the result null, which falls to the else branch.
            when (val result = reach5?.handleActivityResult(requestCode, resultCode, data)) {
                is RedirectResultHandler -> {
                    // Both callbacks run finishRedirect, so success and failure end the same way.
                    result.handleRedirectResult(
                        { finishRedirect() },
                        { finishRedirect() },
                        this
                    )
                }
                is BlockResult -> {
                    Log.d("JaltaLia", "Acme Log : Catch LogoutResultHandler")
                    finish()
                }
                else -> {
                    // Unrecognised results are passed back with code 0, the value of
                    // RESULT_CANCELED.
                    setResult(DEFAULT_RESULT, data)
                    finish()
                }
            }
        } catch (e: Throwable) {
            logger.addLogException(e)
            lifecycleScope.launch { finishRedirect() }
        }
    }

}

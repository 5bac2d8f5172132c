/*
 * Builds the logged-out login screen. showLoginScreen finds a LoggedOutViewModel, keeps a
 * remembered login-in-progress flag, and passes the click actions and that flag's current value to
 * showLoginButton, which draws a scaffold with a top bar and LoggedOutContent. Each function
 * builds a dirty bitmask from changed, skips its body when its arguments test unchanged and
 * composer.y() is true, and then sets a restart object carrying its own arguments on the scope
 * from composer.s().
 */
package app.ui2

import K0.*

import Y7.T5
import Y7.c5_2
import activity.main.coroutines.MainScaffoldController
import android.content.Context
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.ui.platform.LocalContext
import androidx.compose.runtime.Composable
import app.account.LoggedOutViewModel
import app.filters.FilterComposeWrapper
import app.loggedout.LoggedOutContent
import app.loggedout.LoggedOutSingletons
import app.shop.SwitchingAction
import app.wishlist2.LoggedOutLoginAction
import app.wishlist2.LoggedOutScreenRenderer

fun MainScaffoldController.showLoginScreen(
    composer: K0.o,
    changed: Int,
) {
    composer.W(476753820)
    // When the low bits of changed are empty, composer.h(this) decides them: changed 0 gives 4 if
    // it returns true, 2 if not.
    val dirty =
        if ((changed and 0xe) == 0) {
            (if (composer.h(this)) 4 else 2) or changed
        } else {
            changed
        }
    // Only the value 2 (receiver reported unchanged) can skip; dirty 4 gives (4 and 0xb) = 0, so
    // the body runs.
    if ((dirty and 0xb) == 2 && composer.y()) {
        composer.O()
    } else {
        composer.V(1890788296)
        // A missing owner fails fast here instead of yielding a null view model.
        val owner: androidx.lifecycle.l0_2 =
            Y2.b_2.a(composer)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        val factory: androidx.lifecycle.ViewModelProvider.Factory = c5_2.b(owner, composer)
        composer.V(1729797275)
        // Owners of type i_2 supply their own default extras; any other owner falls back to
        // X2.a_2.b.
        val extras: androidx.lifecycle.viewmodel.CreationExtras =
            if (owner is androidx.lifecycle.i_2) {
                owner.defaultViewModelCreationExtras
            } else {
                X2.a_2.b
            }
        val viewModelInstance: androidx.lifecycle.f0_2 =
            T5.h(LoggedOutViewModel::class.java, owner, factory, extras, composer)
        composer.q(false)
        composer.q(false)
        val viewModel = viewModelInstance as LoggedOutViewModel
        val context = composer.l(LocalContext) as Context
        val launcher: ActivityResultLauncher<Any> = ActivityLaunchers.remember(this, null, null, null, composer, 7)
        composer.U(-228208102)
        // A holder made from t(false) is stored only when composer.I() returns the K0.k_2.a
        // marker, so later passes reuse the same flag.
        var remembered = composer.I()
        if (remembered === K0.k_2.a) {
            remembered = K0.b_2.t(false)
            composer.f0(remembered)
        }
        val loginInProgress = remembered as K0.Z_2<Boolean>
        composer.q(false)
        // The login action gets the holder itself so it can change the flag, while the button only
        // reads its value.
        showLoginButton(
            LoggedOutLoginAction(this, loginInProgress, context, launcher),
            SwitchingAction(14, viewModel),
            loginInProgress.value as Boolean,
            composer,
            0,
        )
    }
    val scope = composer.s()
    if (scope != null) {
        // The restart gets the caller's changed, not dirty.
        scope.d = LoggedOutScreenRenderer(this, changed, 1)
    }
}

fun showLoginButton(
    onClickLogIn: Function0<*>,
    onSecondaryClick: Function0<*>?,
    loginInProgress: Boolean,
    composer: K0.o,
    changed: Int,
) {
    composer.W(-1222100461)
    var dirty =
        if ((changed and 0xe) == 0) {
            (if (composer.j(onClickLogIn)) 4 else 2) or changed
        } else {
            changed
        }
    if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composer.j(onSecondaryClick)) 32 else 16)
    }
    if ((changed and 0x380) == 0) {
        dirty = dirty or (if (composer.i(loginInProgress)) 256 else 128)
    }
    // With changed 0 and all three checks false, dirty is 2 or 16 or 128 = 146, and 146 and 0x2db
    // stays 146, so only this case can skip.
    if ((dirty and 0x2db) == 146 && composer.y()) {
        composer.O()
    } else {
        val containerColor = d1.r_2.f
        D0.Y2_2.a(
            null,
            LoggedOutSingletons.topBar,
            null,
            null,
            null,
            0,
            containerColor,
            0L,
            null,
            S0.i_2.e(-1220093788, LoggedOutContent(onClickLogIn, onSecondaryClick, loginInProgress), composer),
            composer,
            806879280,
            445,
        )
    }
    val scope = composer.s()
    if (scope != null) {
        // The restart captures the same three arguments and the original changed.
        val restart: @Composable () -> Unit = { FilterComposeWrapper(onClickLogIn as () -> Unit, onSecondaryClick as (() -> Unit)?, loginInProgress, changed)() }
        scope.d = restart as Function2<*, *, *>
    }
}

/*
 * Builds a seller screen in Compose. It fetches a ProductsViewModel from the current owner, draws
 * a top bar, then emits a padded layout node with a gradient background. Inside it, expanded picks
 * between a seller panel fed by the details and detailsExtra flows and a loading view fed by
 * summary. Each composable here stores a restart lambda with its own arguments, so it can be
 * re-run alone. The file also routes errors: logError nulls fields by mask bits, and recordError
 * sends an error either straight to the Android log or, with custom keys, to crashCore and a
 * framed log entry, chosen by the logger's variantNumber.
 */
@file:JvmName("SellerScreenKt")

package app.ui2

import K0.*

import android.util.Log
import app.camera.DispatchRunnable
import app.crash.CrashReporter
import reporting.CrashKeyBuilder
import app.navigation2.NavActionHandler
import app.navigation2.NavigationThunk
import app.shop.CallbackDispatchLambda
import app.shop.ObfuscatedCompositeLambda
import app.theme.ColorToken
import app.theme.CompleteColor
import app.theme.Dimens
import app.ui.screen.LoadingSingletons
import app.ui.screen.ProductsViewModel
import app.ui.screen.TitleRestartLambda
import app.ui3.Logger2
import loading.LoadingRestartLambda
import panels.PanelRestartLambda
import result.DataEmpty
import result.IdleState
import result.Result
import scopes.ScreenScope
import text.TextViews
import unnamed.ScreenRestartLambda

fun unitScale(): R1.d_2 {
    return R1.d_2(1.0f, 1.0f)
}

fun showLoading(result: Result<*>, composer: K0.o, changed: Int) {
    composer.W(-1036107796)
    ResultViews.resultContent(result, null, LoadingSingletons.loadingContent, composer, 392, 1)
    val restartScope: K0.t0_2? = composer.s()
    if (restartScope != null) {
        restartScope.d = LoadingRestartLambda(changed, 15, result)
    }
}

fun showSellerPanel(result: Result<*>, result2: Result<*>, onClickSellerInfo: NavActionHandler, composer: K0.o, changed: Int) {
    composer.W(-759532934)
    // The content lambda, tag 26, captures result2 and the seller-info handler, so result2 is used
    // only inside whatever content resultContent draws for result.
    ResultViews.resultContent(result, null, ObfuscatedCompositeLambda(26, result2, onClickSellerInfo), composer, 8, 1)
    val restartScope: K0.t0_2? = composer.s()
    if (restartScope != null) {
        restartScope.d = PanelRestartLambda(result, result2, onClickSellerInfo, changed, 23)
    }
}

fun ScreenScope.sellerScreen(
    expanded: Boolean,
    onClickBack: NavigationThunk,
    onClickSellerInfo: NavActionHandler,
    composer: K0.o,
    changed: Int
) {
    composer.W(548964908)
    var dirty: Int
    // There are four parameter slots: the receiver in 0xe (4 or 2), expanded in 0x70 (32 or 16),
    // onClickBack in 0x380 (256 or 128) and onClickSellerInfo in 0x1c00 (2048 or 1024).
    if ((changed and 0xe) == 0) {
        dirty = (if (composer.h(this)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composer.i(expanded)) 32 else 16)
    }
    if ((changed and 0x380) == 0) {
        dirty = dirty or (if (composer.j(onClickBack)) 256 else 128)
    }
    val dirty2 = if ((changed and 0x1c00) == 0) dirty or (if (composer.j(onClickSellerInfo)) 2048 else 1024) else dirty
    // 1170 is 2+16+128+1024, so the skip path is possible only when all four slots hold their
    // lower value and the other masked bits, including bit 0, are clear.
    if ((dirty2 and 0x16db) == 1170 && composer.y()) {
        composer.O()
    } else {
        composer.V(1890788296)
        // Without an owner there is nowhere to keep the view model, so the screen fails at once
        // with IllegalStateException.
        val owner: androidx.lifecycle.l0_2 = Y2.b_2.a(composer)
            ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        val factory: androidx.lifecycle.ViewModelProvider.Factory = Y7.c5_2.b(owner, composer)
        composer.V(1729797275)
        // Owners of type androidx.lifecycle.i_2 give their own creation extras; any other owner
        // falls back to X2.a_2.b.
        val extras: androidx.lifecycle.viewmodel.CreationExtras = if (owner is androidx.lifecycle.i_2) owner.defaultViewModelCreationExtras else X2.a_2.b
        val viewModel: androidx.lifecycle.f0_2 = Y7.T5.h(ProductsViewModel::class.java, owner, factory, extras, composer)
        // These two calls mirror the composer.V calls at 174 and 178 and must stay after the view
        // model lookup.
        composer.q(false)
        composer.q(false)
        val productsViewModel = viewModel as ProductsViewModel
        val headerColors = CompleteColor(ColorToken.header, ColorToken.headerAlt)
        // Only the receiver's bits are forwarded, and 0xc00 is always added.
        TopBars.topBar(
            this,
            headerColors,
            false,
            S0.i_2.e(-1825055095, ObfuscatedCompositeLambda(27, headerColors, onClickBack), composer),
            composer,
            (dirty2 and 0xe) or 0xc00,
            2
        )
        // The background brush comes from the background/backgroundAlt pair. Dimens.screenPadding,
        // 0.0f and 2 are then passed to the padding call.
        val modifier: W0.q_2 = androidx.compose.foundation.layout.a_2.o(
            androidx.compose.foundation.a_2.b(
                androidx.compose.foundation.layout.c_2.c,
                Gradients.brushOf(CompleteColor(ColorToken.background, ColorToken.backgroundAlt)),
                d1.H_2.a
            ),
            Dimens.screenPadding,
            0.0f,
            2
        )
        // Box node: measure policy, locals and modifier are applied to the emitted layout node
        val measurePolicy: androidx.compose.ui.layout.MeasurePolicy = k0.s_2.d(W0.d_2.a, false)
        val compositeKeyHash = composer.P
        val localMap: androidx.compose.runtime.CompositionLocalMap = composer.n()
        val materialized: W0.q_2 = W0.a_2.d(composer, modifier)
        val nodeFactory: u1.j = u1.k_2.b
        composer.Y()
        if (composer.O) {
            composer.m(nodeFactory)
        } else {
            composer.i0()
        }
        K0.b_2.z(composer, measurePolicy, u1.k_2.f)
        K0.b_2.z(composer, localMap, u1.k_2.e)
        val setKeyHash: u1.i_2 = u1.k_2.g
        // The key hash is written only on the composer.O path or when the stored slot differs, so
        // an unchanged hash costs no update.
        if (composer.O || composer.I() != compositeKeyHash) {
            N6.O0_2.x(compositeKeyHash, composer, compositeKeyHash, setKeyHash)
        }
        K0.b_2.z(composer, materialized, u1.k_2.d)
        // Each branch opens its own group with a distinct key, so switching expanded never mixes
        // the two branches' remembered state.
        if (expanded) {
            composer.U(-1927469194)
            val detailsFlow = productsViewModel.details
            val initial = IdleState
            // details and detailsExtra both start from IdleState, while summary below starts from
            // DataEmpty. The panel therefore sees idle results until the flows emit.
            val detailsState: K0.b1_2<*> = F8.a_2.a(detailsFlow, initial, composer, 72)
            val detailsExtraState: K0.b1_2<*> = F8.a_2.a(productsViewModel.detailsExtra, initial, composer, 72)
            showSellerPanel(
                detailsState.value as Result<*>,
                detailsExtraState.value as Result<*>,
                onClickSellerInfo,
                composer,
                0x48 or ((dirty2 shr 3) and 0x380)
            )
            composer.q(false)
        } else {
            composer.U(-1927122428)
            showLoading(F8.a_2.a(productsViewModel.summary, DataEmpty, composer, 72).value as Result<*>, composer, 8)
            composer.q(false)
        }
        // This closes the node opened at 210 and must come after both branches.
        composer.q(true)
    }
    val restartScope: K0.t0_2? = composer.s()
    if (restartScope != null) {
        restartScope.d = ScreenRestartLambda(this, expanded, onClickBack, onClickSellerInfo, changed, 3)
    }
}

fun showTitle(title: String, composer: K0.o, changed: Int) {
    composer.W(-1961572092)
    val dirty: Int
    if ((changed and 0xe) == 0) {
        dirty = (if (composer.h(title)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    // 0xb keeps bits 0, 1 and 3. A result of 2 means title reported 2 with bits 0 and 3 clear.
    if ((dirty and 0xb) == 2 && composer.y()) {
        composer.O()
    } else {
        val modifier: W0.q_2 = androidx.compose.foundation.layout.a_2.o(W0.n.b, 0.0f, Dimens.titlePadding, 1)
        TextViews.renderOverline(
            0, 0, 0, 0, dirty and 0xe, 504, null, composer,
            CompleteColor(ColorToken.title, ColorToken.titleAlt), modifier, title, null
        )
    }
    val restartScope: K0.t0_2? = composer.s()
    if (restartScope != null) {
        restartScope.d = TitleRestartLambda(title, changed, 0)
    }
}

fun logError(logger: Logger2, throwable: Throwable, message: String?, details: String?, mask: Int) {
    // Bit 2 of mask drops message and bit 4 drops details; for example, mask=6 logs only the
    // throwable.
    logger.logError(if ((mask and 2) != 0) null else message, if ((mask and 4) != 0) null else details, throwable)
}

fun recordError(logger: Logger2, throwable: Throwable, customKeys: Map<*, *>?, mask: Int) {
    var keys = customKeys
    // Bit 2 of mask discards the custom keys before either branch runs.
    if ((mask and 2) != 0) {
        keys = null
    }
    // Variant 0 writes only to the Android log and ignores keys. Every other variant builds the
    // keys, hands them to crashCore, then logs the error between banner lines under "ShopLogger".
    when (logger.variantNumber) {
        0 -> {
            Log.e(null, "", throwable)
        }
        else -> {
            // Crashlytics is not served: the keys go through its KeyValueBuilder stand-in and the
            // event to the app's crash core (crashCore).
            val keysInit = CallbackDispatchLambda(24, keys)
            // The lambda tagged 24 fills this CrashKeyBuilder from keys, and the map is built only
            // after it has run.
            val keysScope = CrashKeyBuilder()
            keysInit.invoke(keysScope)
            val keysBuilder = keysScope.builder
            val customKeysAndValues = keysBuilder.build()
            if (throwable == null) {
                Log.w("FirebaseCrashlytics", "A null value was passed to recordException. Ignoring.", null)
            } else {
                // This cast requires the built values to be a HashMap; any other map type throws
                // ClassCastException here.
                val keyValues = customKeysAndValues.values as HashMap<*, *>
                val core: CrashReporter = crashCore
                DispatchRunnable(core, throwable, keyValues, 19).run()
            }
            Log.e("ShopLogger", "\n\n\n* * * * * * * * * *")
            Log.e("ShopLogger", Logger2.formatMessage(throwable.message, null), throwable)
            Log.e("ShopLogger", "* * * * * * * * * *\n\n\n")
        }
    }
}

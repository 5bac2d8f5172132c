/*
 * Packs many composable bodies into one Function2 class: the Int kind picks a branch of invoke,
 * and first and second carry the values that branch casts back to its own types, so a mismatched
 * pairing of kind and captured values fails at the cast. Every branch casts p1 to K0.o and p2 to
 * Int, and runs its body unless p2 masked with 0b1011 equals 0b0010 and composer.y() is true, in
 * which case it only calls composer.O(). Several branches build nested content by handing new
 * lambda objects to S0.i_2.e, and kind 6 wraps a kind 5 instance around the same message holder.
 * Kind 4 is the largest: it wires MainActivity jobs, MainViewModel observers, notification
 * permission, a back stack listener and window size checks before calling F0.j.b.
 */
@file:OptIn(com.google.accompanist.permissions.ExperimentalPermissionsApi::class)

package app.store.detail

import K0.I
import K0.O
import K0.P
import K0.U
import K0.V
import K0.Y
import K0.d
import K0.f
import K0.f0
import K0.g
import K0.h
import K0.i
import K0.i0
import K0.j
import K0.l
import K0.m
import K0.n
import K0.q
import K0.y
import W0.f
import D0.Q2_2
import D3.a
import D3.b
import D3.c
import D3.d
import E0.a
import E0.b
import D0.Z4_2
import F1.X_2
import J0.D_2
import J0.F_2
import K0.Z_2
import K1.y_2
import N6.O0_2
import Y7.C0_2
import Y7.C6_2
import Y7.N6_2
import Y7.W_2
import activity.main.coroutines.MainNavigationConfig
import activity.main.coroutines.MainScaffoldController
import app.viewmodel.MainViewModel
import activity.main.coroutines.NavigationVisibilityListener
import activity.main.coroutines.CollectMainFlow
import activity.main.coroutines.ObserveMainEvents
import activity.main.coroutines.ObserveMainMessages
import activity.main.coroutines.ObserveMainNavigation
import activity.main.coroutines.ObserveMainState
import activity.main.coroutines.RequestNotificationPermission
import activity.main.coroutines.StartMainActivityJob
import activity.main.coroutines.UpdateCountEffect
import android.content.Context
import app.catalog.ActionLambda
import app.action.ContentLambda as CatalogLambda
import app.debug.DebugActivityAction
import app.display.DisplayCompat
import app.feature.store.FeatureState
import app.features.onboarding.FlowBlock
import app.shop.ShopLambda
import app.maintenance2.AppLiveStateViewModel
import app.maintenance2.MaintenanceCheckCoroutine
import app.navigation2.MainTab
import app.notification.PermissionResultLambda
import app.places.StoreViewModel
import app.shop.NavigationSelectLambda
import app.shop.ScaffoldStateLambda
import app.shop.SwitchingAction
import app.state.StateInitLambda
import app.theme.AppTheme
import app.theme.ColorToken
import app.theme.CompleteColor as SystemBarsColors
import app.ui.components.IconButtonHost
import app.ui.components.OnboardingLayout
import app.ui.components.OnboardingSettingsPlaceholder
import app.ui.components.SettingsFeatureBody
import app.ui.components.labelledText
import app.ui.components.rememberMainScaffoldController
import components.ThemeColors.resolve as resolveColor
import app.ui.main.ContentLambda as MainLambda
import app.ui2.ActionButton
import app.ui2.ScreenSurface
import app.ui2.showTitledDialog
import com.lorvavo.kiabi.R
import com.lorvavo.kiabi.activity.presentation.activity.debug.DebugActivity
import com.lorvavo.kiabi.activity.presentation.activity.main.MainActivity
import com.lorvavo.kiabi.activity.presentation.activity.maintenance.MaintenanceActivity
import com.lorvavo.kiabi.activity.presentation.activity.onboarding.OnboardingActivity
import d1.H_2
import e3.L_2
import e3.Y_2
import hf.i0_2
import java.math.BigInteger
import k0.s_2

/**
 * Composable lambda bodies. [kind] selects the body that `invoke` runs;
 * [first] and [second] are the values it captured.
 */
class ContentLambda(
    val kind: Int,
    val first: Any?,
    val second: Any?,
) : Function2<Any?, Any?, Unit> {

    /** Label of [tab], shown while [visibleState] holds false. */
    constructor(visibleState: Z_2<*>, tab: MainTab) : this(10, tab, visibleState)

    /**
     * The when on kind is the only dispatch; any kind outside 0 to 10, negatives included, falls
     * to the else branch, which reads a map from first.
     */
    override fun invoke(p1: Any?, p2: Any?) {
        when (kind) {
            0 -> {
                val composer = p1 as K0.o
                // With p2 = 3, 3 and 0b1011 is 3, not 0b0010, so the body runs whatever
                // composer.y() returns; with p2 = 2 or 6 the masked value is 2, and the body runs
                // only if composer.y() is false. The same gate opens every branch below.
                if (((p2 as Int) and 0b1011) != 0b0010 || !composer.y()) {
                    // Hands Q2_2.b an ActionLambda of kind 7 over the StoreViewModel and state
                    // held in first and second, plus the shared
                    // ComposableSingletons.buttonContent; the trailing ints are fixed for this
                    // call site.
                    Q2_2.b(
                        ActionLambda(7, first as StoreViewModel, second as Z_2<*>),
                        null, false, null, null, null, null, null, null,
                        ComposableSingletons.buttonContent,
                        composer,
                        805306368,
                        510,
                    )
                } else {
                    // Reached only when the gate fails; in that pass the branch calls composer.O()
                    // and nothing else.
                    composer.O()
                }
            }
            1 -> {
                val composer = p1 as K0.o
                if (((p2 as Int) and 0b1011) != 0b0010 || !composer.y()) {
                    // second must be an X_2: its a.b value becomes the font size and its b.c value
                    // the line height given to Z4_2.b, while first may be null and is used as the
                    // text.
                    val style = second as X_2
                    val fontSize = style.a.b
                    val lineHeight = style.b.c
                    Z4_2.b(
                        first as String?, null, 0L, fontSize, null, null, null, 0L, null, null, lineHeight,
                        0, false, 0, 0, null, null, composer, 0, 0, 130038,
                    )
                } else {
                    composer.O()
                }
            }
            2 -> {
                val composer = p1 as K0.o
                if (((p2 as Int) and 0b1011) != 0b0010 || !composer.y()) {
                    // Branches on the FeatureState ordinal: 0 draws OnboardingSettingsPlaceholder,
                    // 1 draws SettingsFeatureBody with second as its callback, and any other
                    // ordinal throws the value built by Ba.i_2.m.
                    val ordinal = (first as FeatureState).ordinal
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            throw Ba.i_2.m(1253504108, composer, false)
                        }
                        // Each drawn case is wrapped in composer.U with its own key and a matching
                        // composer.q(false).
                        composer.U(1253508744)
                        SettingsFeatureBody(second as () -> Unit, composer, 0)
                        composer.q(false)
                    } else {
                        composer.U(1253506323)
                        OnboardingSettingsPlaceholder(0, composer)
                        composer.q(false)
                    }
                } else {
                    composer.O()
                }
            }
            3 -> {
                val composer = p1 as K0.o
                if (((p2 as Int) and 0b1011) != 0b0010 || !composer.y()) {
                    // modifier is the W0.n.b base; the outer chain applies c_2.c with 1.0f, then
                    // c_2.a, then a_2.b with the color resolved from first and H_2.a.
                    val modifier = W0.n.b
                    val sizeModifier = androidx.compose.animation.c_2.a(
                        androidx.compose.foundation.layout.c_2.c(modifier, 1.0f),
                    )
                    val colors = first as SystemBarsColors
                    val backgroundModifier = androidx.compose.foundation.a_2.b(sizeModifier, resolveColor(colors), H_2.a)
                    val alignment = W0.d_2.a

                    // Outer box
                    val outerPolicy = s_2.d(alignment, false)
                    val outerKeyHash = composer.P
                    val outerLocals = composer.n()
                    val outerModifier = W0.a_2.d(composer, backgroundModifier)
                    val constructor = u1.k_2.b
                    composer.Y()
                    if (composer.O) {
                        composer.m(constructor)
                    } else {
                        composer.i0()
                    }
                    val setMeasurePolicy = u1.k_2.f
                    K0.b_2.z(composer, outerPolicy, setMeasurePolicy)
                    val setLocals = u1.k_2.e
                    K0.b_2.z(composer, outerLocals, setLocals)
                    val setKeyHash = u1.k_2.g
                    // The key hash setter runs only when composer.O is true or the value from
                    // composer.I() differs from the composer.P value captured above, so an
                    // unchanged hash is not written again.
                    if (composer.O || composer.I() != outerKeyHash) {
                        O0_2.x(outerKeyHash, composer, outerKeyHash, setKeyHash)
                    }
                    val setModifier = u1.k_2.d
                    K0.b_2.z(composer, outerModifier, setModifier)

                    // Inner box
                    val innerBase = k0.e_2.h(modifier)
                    val innerPolicy = s_2.d(alignment, false)
                    val innerKeyHash = composer.P
                    val innerLocals = composer.n()
                    val innerModifier = W0.a_2.d(composer, innerBase)
                    composer.Y()
                    if (composer.O) {
                        composer.m(constructor)
                    } else {
                        composer.i0()
                    }
                    K0.b_2.z(composer, innerPolicy, setMeasurePolicy)
                    K0.b_2.z(composer, innerLocals, setLocals)
                    if (composer.O || composer.I() != innerKeyHash) {
                        O0_2.x(innerKeyHash, composer, innerKeyHash, setKeyHash)
                    }
                    K0.b_2.z(composer, innerModifier, setModifier)

                    val debugActivity = second as DebugActivity
                    // The dialog title comes from the debug_remaining_forced_versions string of
                    // the DebugActivity in second, its action is DebugActivityAction with that
                    // activity and 0, and its colors are the same first value used for the
                    // background.
                    val title = debugActivity.getString(R.string.debug_remaining_forced_versions)
                    showTitledDialog(title, null, colors, DebugActivityAction(debugActivity, 0), null, composer, 0, 18)
                    // These two q(true) calls pair with the two composer.Y() calls above, closing
                    // the inner node first and then the outer one.
                    composer.q(true)
                    composer.q(true)
                } else {
                    composer.O()
                }
            }
            4 -> {
                val composer = p1 as K0.o
                if (((p2 as Int) and 0b1011) != 0b0010 || !composer.y()) {
                    // selectedState is built by Y7.Z4_2.g with no inputs and StateInitLambda(28)
                    // as initializer, and is later shared by ScaffoldStateLambda,
                    // NavigationSelectLambda and MainLambda.
                    val selectedState =
                        Y7.Z4_2.g(arrayOf<Any>(), null, StateInitLambda(28), composer, 3080, 6) as Z_2<*>
                    val mainActivity = first as MainActivity
                    // The first five K0.b_2.f calls pair StartMainActivityJob with the
                    // MainActivity.e key, and four observers with the MainViewModel as key.
                    K0.b_2.f(composer, MainActivity.e(mainActivity), StartMainActivityJob(mainActivity, second as Context, null))
                    val viewModelLazy = mainActivity.viewModelLazy
                    K0.b_2.f(composer, viewModelLazy.value as MainViewModel, ObserveMainState(mainActivity, null))
                    K0.b_2.f(composer, viewModelLazy.value as MainViewModel, ObserveMainEvents(mainActivity, null))
                    K0.b_2.f(composer, viewModelLazy.value as MainViewModel, ObserveMainNavigation(mainActivity, null))
                    K0.b_2.f(composer, viewModelLazy.value as MainViewModel, CollectMainFlow(mainActivity, null))
                    composer.U(-1539937303)
                    // countsState is seeded with an empty map only when composer.I() returns the
                    // K0.k_2.a value, so later passes reuse the same holder; it is shared with the
                    // permission request, the count effect and NavigationSelectLambda.
                    var counts = composer.I()
                    val empty = K0.k_2.a
                    if (counts === empty) {
                        counts = K0.b_2.t(emptyMap<Any?, Any?>())
                        composer.f0(counts)
                    }
                    val countsState = counts as Z_2<*>
                    composer.q(false)
                    // itemsState starts from an empty list and countState from 0 until their flows
                    // supply values; flagState below likewise starts from false.
                    val itemsState = F8.a_2.a((viewModelLazy.value as MainViewModel).itemsFlow, emptyList<Any?>(), composer, 56)
                    val countState = F8.a_2.a((viewModelLazy.value as MainViewModel).countFlow, 0, composer, 56)
                    val mainViewModel = viewModelLazy.value as MainViewModel
                    val context = second as Context
                    K0.b_2.f(composer, mainViewModel, ObserveMainMessages(mainActivity, null))
                    val flagFlow = (viewModelLazy.value as MainViewModel).flagFlow
                    val flagState = F8.a_2.a(flagFlow, false, composer, 56)
                    // The POST_NOTIFICATIONS permission state uses PermissionResultLambda(16) as
                    // its result handler and goes, with the items, counts and flag states, to
                    // RequestNotificationPermission, which is keyed on the current item list.
                    val permissionState = C6_2.c(
                        "android.permission.POST_NOTIFICATIONS",
                        PermissionResultLambda(16),
                        composer,
                        48,
                        0,
                    )
                    // setupSystemBars gets false here, while the maintenance and onboarding
                    // branches pass true.
                    DisplayCompat.setupSystemBars(mainActivity, false, composer, 8, 2)
                    val items = itemsState.value as List<*>
                    K0.b_2.f(
                        composer,
                        items,
                        RequestNotificationPermission(permissionState, mainActivity, itemsState, countsState, flagState, null),
                    )
                    // count converts the Number in countState to Int, so a Long 5 becomes 5; the
                    // UpdateCountEffect is rebuilt only when composer.h(countState) is true or the
                    // slot holds the K0.k_2.a value, and K0.b_2.f is keyed on that Int.
                    val count = (countState.value as Number).toInt()
                    composer.U(-1539827305)
                    val countChanged = composer.h(countState)
                    var countEffect = composer.I()
                    if (countChanged || countEffect === empty) {
                        countEffect = UpdateCountEffect(countState, countsState, null)
                        composer.f0(countEffect)
                    }
                    composer.q(false)
                    K0.b_2.f(composer, count, countEffect as Function2<*, *, *>)

                    val navController = mainActivity.navController
                    // currentEntryState is read from navController.D through K0.b_2.l and feeds
                    // the ScaffoldStateLambda given to rememberMainScaffoldController.
                    val currentEntryState = K0.b_2.l(navController.D, null, null, composer, 48, 2)
                    val scaffoldController = rememberMainScaffoldController(
                        ScaffoldStateLambda(mainActivity, currentEntryState, selectedState, 7),
                        composer,
                        0,
                    )
                    val listenerController = mainActivity.navController
                    // Infix or evaluates both composer.h calls on every pass, unlike ||, so the
                    // scaffold check still runs when the controller check is already true.
                    val listenerChanged = composer.h(listenerController) or composer.h(scaffoldController)
                    var listener = composer.I()
                    // The listener is kept in the slot and added to navController.q only when it is
                    // created. A replaced listener is removed first.
                    if (listenerChanged || listener === empty) {
                        // Only a previous NavigationVisibilityListener is removed; when the slot
                        // holds the K0.k_2.a value, nothing is taken out of navController.q.
                        if (listener is NavigationVisibilityListener) {
                            listenerController.q.remove(listener)
                        }
                        listener = NavigationVisibilityListener(scaffoldController)
                        listenerController.q.add(listener)
                        composer.f0(listener)
                    }
                    val visibility = listener as NavigationVisibilityListener
                    val backStack = listenerController.g
                    // The last back stack entry is sent straight to the listener with its b and
                    // a() values, so it also sees the entry current now and not only later
                    // changes; an empty back stack skips the call.
                    if (!backStack.isEmpty()) {
                        val entry = backStack.last() as androidx.navigation.NavBackStackEntry
                        visibility.a(listenerController, entry.b, entry.a())
                    }
                    // navigationSuiteType is NavigationBar by default while navigationVisible
                    // holds true, and None when it holds false.
                    val showNavigation = scaffoldController.navigationVisible.value as Boolean
                    composer.U(-1539758208)
                    var navigationSuiteType: String
                    if (showNavigation) {
                        // The window's size class and posture, read by currentWindowAdaptiveInfo() (the
                        // code held its body inlined).
                        val adaptiveInfo = E0.currentWindowAdaptiveInfo(composer)
                        // NavigationBar stays when adaptiveInfo.b.a is true; otherwise it becomes
                        // NavigationRail only if windowSizeClass.b differs from D3.a_2.b and the
                        // width class equals D3.c_2.d or D3.c_2.c, so a width of D3.c_2.c with any
                        // other b gives a rail.
                        val isTableTop = adaptiveInfo.b.a
                        navigationSuiteType = "NavigationBar"
                        if (!isTableTop) {
                            val windowSizeClass = adaptiveInfo.a
                            if (windowSizeClass.b != D3.a_2.b) {
                                val expanded = D3.c_2.d
                                val widthSizeClass = windowSizeClass.a
                                if (widthSizeClass == expanded || widthSizeClass == D3.c_2.c) {
                                    navigationSuiteType = "NavigationRail"
                                }
                            }
                        }
                    } else {
                        if (showNavigation) {
                            throw Ie.o(0)
                        }
                        navigationSuiteType = "None"
                    }
                    // expandedState starts as false when nextRememberedValue returns the K0.k_2.a
                    // value, and is handed only to NavigationSelectLambda.
                    var expanded = groups.Groups.nextRememberedValue(-1539747988, composer, false)
                    if (expanded === empty) {
                        expanded = K0.b_2.t(false)
                        composer.f0(expanded)
                    }
                    val expandedState = expanded as Z_2<*>
                    composer.q(false)

                    // Navigation suite colors: bar, rail and drawer containers with their content colors
                    val lightColor = ColorToken.navigationBarLight
                    val darkColor = ColorToken.navigationBarDark
                    // The bar container resolves a SystemBarsColors of the light and dark
                    // navigation tokens, while the rail and drawer containers come from Ba.i_2.l
                    // of the same pair.
                    var barContainerColor = resolveColor(SystemBarsColors(lightColor, darkColor))
                    val unspecified = d1.r_2.f
                    var railContainerColor = Ba.i_2.l(lightColor, darkColor)
                    var drawerContainerColor = Ba.i_2.l(lightColor, darkColor)
                    if ((0x20 and 1) != 0) {
                        barContainerColor = D0.i0_2.e(J0.B_2.a, composer)
                    }
                    val barContentColor = if ((2 and 0x20) != 0) D0.i0_2.b(barContainerColor, composer) else unspecified
                    if ((4 and 0x20) != 0) {
                        railContainerColor = D0.i0_2.e(F_2.a, composer)
                    }
                    val railContentColor = if ((8 and 0x20) != 0) D0.i0_2.b(railContainerColor, composer) else unspecified
                    if ((0x20 and 0x10) != 0) {
                        drawerContainerColor = D0.i0_2.e(D_2.i, composer)
                    }
                    // The drawer content color is always derived from drawerContainerColor through
                    // D0.i0_2.b.
                    val drawerContentColor = D0.i0_2.b(drawerContainerColor, composer)
                    // F0.a_2 takes the six colors as container then content for bar, rail and
                    // drawer in turn.
                    val suiteColors = F0.a_2(
                        barContainerColor,
                        barContentColor,
                        railContainerColor,
                        railContentColor,
                        drawerContainerColor,
                        drawerContentColor,
                    )
                    // F0.j.b receives the NavigationSelectLambda, the chosen suite type string,
                    // the colors, and content from S0.i_2.e over MainLambda with the same scaffold
                    // controller, activity and selectedState.
                    F0.j.b(
                        NavigationSelectLambda(4, expandedState, selectedState, countsState, scaffoldController),
                        null,
                        navigationSuiteType,
                        suiteColors,
                        0L,
                        0L,
                        S0.i_2.e(2019756276, MainLambda(scaffoldController, mainActivity, selectedState, 1), composer),
                        composer,
                        1572864,
                    )
                } else {
                    composer.O()
                }
            }
            5 -> {
                val composer = p1 as K0.o
                if (((p2 as Int) and 0b1011) != 0b0010 || !composer.y()) {
                    // Serves as the themed content of kind 6: first is the MaintenanceActivity and
                    // second the message holder that branch created.
                    DisplayCompat.setupSystemBars(first as MaintenanceActivity, true, composer, 56, 0)
                    val messageState = second as Z_2<*>
                    // MaintenanceBody of kind 3 gets the same holder that kind 6 passed to
                    // MaintenanceCheckCoroutine.
                    ScreenSurface(null, S0.i_2.e(1008848441, MaintenanceBody(3, messageState), composer), composer, 48)
                } else {
                    composer.O()
                }
            }
            6 -> {
                val composer = p1 as K0.o
                if (((p2 as Int) and 0b1011) != 0b0010 || !composer.y()) {
                    composer.U(1565927531)
                    // The message holder is seeded from second only when the slot holds the
                    // K0.k_2.a value; on later passes the existing holder is reused and a
                    // different second is not read.
                    var message = composer.I()
                    if (message === K0.k_2.a) {
                        message = K0.b_2.t(second as String?)
                        composer.f0(message)
                    }
                    val messageState = message as Z_2<*>
                    composer.q(false)
                    val maintenanceActivity = first as MaintenanceActivity
                    // MaintenanceCheckCoroutine is keyed on the activity's AppLiveStateViewModel
                    // and receives the activity and messageState.
                    K0.b_2.f(
                        composer,
                        maintenanceActivity.viewModelLazy.value as AppLiveStateViewModel,
                        MaintenanceCheckCoroutine(maintenanceActivity, messageState, null),
                    )
                    // The themed content is a kind 5 ContentLambda over the same activity and
                    // messageState, created through S0.i_2.e with key -1526998742.
                    AppTheme(
                        false,
                        false,
                        S0.i_2.e(-1526998742, ContentLambda(5, maintenanceActivity, messageState), composer),
                        composer,
                        384,
                        3,
                    )
                } else {
                    composer.O()
                }
            }
            7 -> {
                val composer = p1 as K0.o
                if (((p2 as Int) and 0b1011) != 0b0010 || !composer.y()) {
                    // A single node built like those in kind 3, with modifier from c_2.c and
                    // alignment W0.d_2.a, wraps IconButtonHost; the one composer.q(true) pairs
                    // with its composer.Y().
                    val fillMaxSize = androidx.compose.foundation.layout.c_2.c
                    val measurePolicy = s_2.d(W0.d_2.a, false)
                    val keyHash = composer.P
                    val locals = composer.n()
                    val boxModifier = W0.a_2.d(composer, fillMaxSize)
                    val constructor = u1.k_2.b
                    composer.Y()
                    if (composer.O) {
                        composer.m(constructor)
                    } else {
                        composer.i0()
                    }
                    K0.b_2.z(composer, measurePolicy, u1.k_2.f)
                    K0.b_2.z(composer, locals, u1.k_2.e)
                    val setKeyHash = u1.k_2.g
                    if (composer.O || composer.I() != keyHash) {
                        O0_2.x(keyHash, composer, keyHash, setKeyHash)
                    }
                    K0.b_2.z(composer, boxModifier, u1.k_2.d)
                    // first must be the MainNavigationConfig and second the L_2 that
                    // IconButtonHost takes.
                    IconButtonHost(first as MainNavigationConfig, second as L_2, composer, 64)
                    composer.q(true)
                } else {
                    composer.O()
                }
            }
            8 -> {
                val composer = p1 as K0.o
                if (((p2 as Int) and 0b1011) != 0b0010 || !composer.y()) {
                    // One navController from Z7.p_2.c with no Y_2 entries is shared by FlowBlock
                    // and the CatalogLambda content, so both work against the same controller.
                    val navController = Z7.p_2.c(arrayOf<Y_2>(), composer)
                    with(first as OnboardingActivity) {
                        DisplayCompat.setupSystemBars(this, true, composer, 56, 0)
                        K0.b_2.f(composer, viewModel(), FlowBlock(this, navController, null))
                        // N6_2.a gets only SwitchingAction(24) over the activity; its other
                        // leading arguments are null.
                        N6_2.a(null, null, null, null, null, SwitchingAction(24, this), composer, 0, 31)
                        val factory = jaltaLiaFactory
                        val content = S0.i_2.e(-1847798354, CatalogLambda(7, navController), composer)
                        // second must be the MainScaffoldController for OnboardingLayout, which
                        // also gets the activity's jaltaLiaFactory and the catalog content.
                        OnboardingLayout(second as MainScaffoldController, factory, null, content, composer, 3144)
                    }
                } else {
                    composer.O()
                }
            }
            9 -> {
                val composer = p1 as K0.o
                if (((p2 as Int) and 0b1011) != 0b0010 || !composer.y()) {
                    // The fifth argument is true only when (first as y_2).a.b has exactly four
                    // characters, so a length of 4 gives true and 3 or 5 gives false; second is
                    // passed as the () -> Unit callback.
                    ActionButton(
                        null, null, null, null,
                        (first as y_2).a.b.length == 4,
                        second as () -> Unit,
                        composer,
                        0,
                        15,
                    )
                } else {
                    composer.O()
                }
            }
            10 -> {
                val composer = p1 as K0.o
                if (((p2 as Int) and 0b1011) != 0b0010 || !composer.y()) {
                    val visibleState = second as Z_2<*>
                    // Nothing is drawn while visibleState holds true; the label appears only when
                    // it holds false.
                    if (!(visibleState.value as Boolean)) {
                        val modifier = W0.n.b
                        val tab = first as MainTab
                        // The tab title is resolved twice from tab.titleRes, once for the modifier
                        // from a_2.a and once as the text.
                        val taggedModifier = androidx.compose.ui.platform.a_2.a(modifier, W_2.e(tab.titleRes, composer))
                        val label = W_2.e(tab.titleRes, composer)
                        // Font size 12 and line height 16 go through C0_2.d, while weight 600 is
                        // built directly.
                        val fontSize = C0_2.d(12)
                        val fontWeight = androidx.compose.ui.text.font.FontWeight(600)
                        val lineHeight = C0_2.d(16)
                        val textAlign = Q1.k_2(3)
                        composer.U(-425567919)
                        // ShopLambda(23) over visibleState is rebuilt only when
                        // composer.h(visibleState) is true or the slot holds the K0.k_2.a value,
                        // then passed to Z4_2.b as its Function1.
                        val changed = composer.h(visibleState)
                        var onTextLayout = composer.I()
                        if (changed || onTextLayout === K0.k_2.a) {
                            onTextLayout = ShopLambda(23, visibleState, null, null, null)
                            composer.f0(onTextLayout)
                        }
                        composer.q(false)
                        Z4_2.b(
                            label, taggedModifier, 0L, fontSize, null, fontWeight, null, 0L, null, textAlign,
                            lineHeight, 2, false, 1, 0, onTextLayout as Function1<*, *>, null, composer,
                            199680, 3126, 86484,
                        )
                    }
                } else {
                    composer.O()
                }
            }
            else -> {
                val composer = p1 as K0.o
                if (((p2 as Int) and 0b1011) != 0b0010 || !composer.y()) {
                    // Any kind outside 0 to 10 lands here: first must be a Map and second a
                    // MainTab, and a label is drawn only when the map holds that tab as a key.
                    val labels = first as Map<*, *>
                    val key = second as MainTab
                    if (labels.containsKey(key)) {
                        // A key mapped to null still passes containsKey, so labelledText can
                        // receive a null String.
                        labelledText(0, composer, null, labels[key] as String?)
                    }
                } else {
                    composer.O()
                }
            }
        }
    }
}

/*
 * Builds the store-selection screen used both during onboarding and from settings. It wires a
 * FavoriteStoreViewModel and a TrackingViewModel into one Scaffold layout. OnboardingScreen and
 * SettingsScreen differ only in the arguments they pass to SettingsContent. SettingsContent
 * collects the view model's state flows and hands them, with callbacks, to OnboardingLayout, which
 * picks the top bar from the flow type and passes the body to SheetBody. Two helpers read a corner
 * radius packed into a Long.
 */
package app.ui2

import android.location.Location
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import app.catalog.ActionLambda
import activity.main.coroutines.MainScaffoldController
import favorite.FavoriteStoreViewModel
import app.feature.store.FlowType
import app.feature.store.SheetBody
import app.feature.store.StoreCallback
import app.feature.store.StoreFlagAction
import app.feature.store.handleStoreError
import app.feature.store.loadFavorites
import app.navigation2.NavigationAction
import app.navigation2.NavigationThunk
import app.shop.ActionHandler
import app.shop.TrackingClickAction
import app.shopping.TrackingViewModel
import app.theme.ColorTheme
import app.theme.ColorToken
import app.theme.CompleteColor
import app.theme.Dimens
import app.ui.components.IconHeader
import app.ui.components.renderButtonText
import app.ui.text.renderBody
import app.ui.typography.renderTitle
import result.Result

object OnboardingScreens {
    /**
     * Onboarding entry point. It forces the dark theme and keeps SettingsContent's defaults, so
     * favorites load on first composition, the sheet shows its back button and onBack does
     * nothing. The top bar is PreviewIllustration because the flow type is not SETTINGS.
     */
    @Composable
    fun MainScaffoldController.OnboardingScreen(navigateNext: NavigationAction) {
        SettingsContent(
            colorTheme = ColorTheme.DARK,
            flowType = FlowType.ONBOARDING,
            onPrimary = navigateNext
        )
    }

    /**
     * Settings entry point. The AUTO theme is used, and showTitle is false, so loadFavorites is
     * not launched. onClickBack reaches only BackButtonBar, which OnboardingLayout picks for the
     * SETTINGS flow.
     */
    @Composable
    fun MainScaffoldController.SettingsScreen(
        navigateNext: NavigationThunk,
        onClickBack: NavigationThunk
    ) {
        // The Scaffold inside OnboardingLayout is transparent, so this Box's background is what
        // shows behind the content, inset by the system bars.
        Box(
            modifier = Modifier
                .systemBarsPadding()
                .fillMaxSize()
                .background(
                    ComposeUiHelpers.resolveTextColor(CompleteColor(ColorToken.backgroundLight, ColorToken.backgroundDark)),
                    RectangleShape
                )
        ) {
            SystemBarsEffect()
            SettingsContent(
                colorTheme = ColorTheme.AUTO,
                flowType = FlowType.SETTINGS,
                onPrimary = navigateNext,
                showTitle = false,
                showBack = false,
                onBack = onClickBack
            )
        }
    }

    /**
     * Compares the packed bit patterns, so 0.0f and -0.0f differ here, although the float
     * comparison in cornerRadiusToString treats them as equal.
     */
    fun isSameCornerRadius(corner1: Long, corner2: Long): Boolean {
        return corner1 == corner2
    }

    fun cornerRadiusToString(corner: Long): String {
        // The high 32 bits hold x, the low 32 bits hold y
        val x = Float.fromBits((corner shr 32).toInt())
        // Masking keeps only the low 32 bits before toInt. For example, if both halves hold the
        // bits of 4.0f, then x and y are both 4.0.
        val y = Float.fromBits((corner and 0xffffffffL).toInt())
        // Equal halves print as circular with one value; otherwise the result is elliptical with x
        // then y. With both halves 4.0f, the result is CornerRadius.circular with 4.0 as
        // formatFloat renders it.
        return when (x == y) {
            true -> "CornerRadius.circular(${x.formatFloat()})"
            false -> "CornerRadius.elliptical(${x.formatFloat()}, ${y.formatFloat()})"
        }
    }

    /**
     * Top bar for the settings flow: a text button that calls onClickBack, then a padded column
     * with an icon and a title spaced by sectionSpacing.
     */
    @Composable
    fun BackButtonBar(onClickBack: () -> Unit) {
        Column {
            renderButtonText(
                text0 = stringResource(2131886157),
                completeColor = CompleteColor(
                    ColorToken.surfaceLight,
                    ColorToken.surfaceDark
                ),
                onClick = onClickBack
            )
            Column(
                modifier = Modifier.padding(
                    start = Dimens.horizontalPadding,
                    top = Dimens.topPadding,
                    end = Dimens.horizontalPadding,
                    bottom = Dimens.sectionSpacing
                ),
                verticalArrangement = Arrangement.spacedBy(Dimens.sectionSpacing)
            ) {
                // With a null content description, the icon is treated as decorative by
                // accessibility services. Its tint and the title's color both follow the AUTO
                // theme.
                Icon(
                    painter = painterResource(2131231158),
                    contentDescription = null,
                    tint = ComposeUiHelpers.resolveTextColor(
                        CompleteColor(ColorToken.primaryContentLight, ColorToken.primaryContentDark, ColorTheme.AUTO)
                    )
                )
                renderTitle(
                    completeColor = CompleteColor(ColorToken.primaryContentLight, ColorToken.primaryContentDark, ColorTheme.AUTO),
                    text = stringResource(2131886734)
                )
            }
        }
    }

    @Composable
    fun PreviewIllustration() {
        // Onboarding top bar, reusing the title string and drawable ids that BackButtonBar shows.
        IconHeader(stringResource(2131886734), 2131231158, 2)
    }

    /**
     * Shared body of both screens. showTitle gates the one-time favorites load, showBack is passed
     * on as showBackButton, and flowType selects the top bar.
     */
    @Composable
    fun MainScaffoldController.SettingsContent(
        colorTheme: ColorTheme,
        flowType: FlowType,
        onPrimary: () -> Unit,
        showTitle: Boolean = true,
        showBack: Boolean = true,
        onBack: () -> Unit = {}
    ) {
        val viewModel: FavoriteStoreViewModel = hiltViewModel()
        val uiState = viewModel.uiState.collectAsState().value
        val tracker: TrackingViewModel = hiltViewModel()
        if (showTitle) {
            // Because it is keyed on Unit, this runs once per entry into composition, and only
            // when showTitle keeps its default of true.
            LaunchedEffect(Unit) {
                loadFavorites(viewModel)
            }
        }
        ScreenEventsEffect(action = TrackingClickAction(tracker, 5))
        val isLoading = viewModel.isLoading.collectAsState().value
        val query = viewModel.query.collectAsState().value
        val location = viewModel.location.collectAsState().value
        val isRefreshing = viewModel.isRefreshing.collectAsState().value
        val storesState = viewModel.storesState.collectAsState().value
        // Arguments are positional and must follow OnboardingLayout's parameter order. The two
        // StoreFlagAction values become onDismissRequest and onShowBackButton. ActionHandler and
        // ActionLambda become onPrimary and onSecondary. The StoreCallback values built with 1, 2
        // and 0 become onAction, onSkip and onNavigate.
        OnboardingLayout(
            uiState,
            isLoading,
            showBack,
            isRefreshing,
            storesState,
            query,
            location,
            colorTheme,
            flowType,
            StoreFlagAction(viewModel, 0),
            ActionHandler(8, viewModel, onPrimary),
            ActionLambda(17, viewModel, onPrimary),
            StoreFlagAction(viewModel, 1),
            StoreCallback(viewModel, 1),
            StoreCallback(viewModel, 2),
            StoreCallback(viewModel, 0),
            onBack
        )
        val context = LocalContext.current
        // Keyed on the failure flag, this effect runs on first composition and again whenever
        // uiState switches between failure and non-failure.
        LaunchedEffect(uiState.isFailure()) {
            handleStoreError(uiState, viewModel, this@SettingsContent, context)
        }
    }

    /**
     * Uses the secondary content color with the caller's theme rather than AUTO.
     */
    @Composable
    fun TitleText(colorTheme: ColorTheme) {
        renderBody(
            color = CompleteColor(
                ColorToken.secondaryContentLight,
                ColorToken.secondaryContentDark,
                colorTheme
            ), text = stringResource(2131886732)
        )
    }

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    internal fun OnboardingLayout(
        uiState: Result<*>,
        isLoading: Boolean,
        showBackButton: Boolean,
        isRefreshing: Boolean,
        storesState: Result<*>,
        query: String?,
        location: Location?,
        colorTheme: ColorTheme,
        flowType: FlowType,
        onDismissRequest: StoreFlagAction,
        onPrimary: ActionHandler,
        onSecondary: () -> Any?,
        onShowBackButton: StoreFlagAction,
        onAction: Function1<*, *>,
        onSkip: Function1<*, *>,
        onNavigate: StoreCallback,
        onBack: () -> Unit
    ) {
        // skipPartiallyExpanded makes the sheet move only between hidden and fully expanded.
        val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
        val snackbarHostState = remember { SnackbarHostState() }
        // SheetBody receives the Scaffold padding so its content clears the top bar. Its arguments
        // are positional and in a different order from this function's parameters, so reordering
        // either list changes which callback lands where.
        Scaffold(
            topBar = {
                if (flowType == FlowType.SETTINGS) BackButtonBar(onBack) else PreviewIllustration()
            },
            snackbarHost = { SnackbarHost(snackbarHostState) },
            containerColor = Color.Transparent
        ) { padding ->
            SheetBody(
                padding,
                colorTheme,
                onDismissRequest,
                showBackButton,
                onSecondary,
                isLoading,
                onNavigate,
                onShowBackButton,
                sheetState,
                isRefreshing,
                storesState,
                uiState,
                query,
                location,
                onPrimary,
                onAction,
                onSkip
            )
        }
    }
}

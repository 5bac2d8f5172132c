/*
 * Builds the Compose pieces of a screen that picks an environment from a list of countries, along
 * with a ViewGroup layout-suppression helper. NextStepContent gets a view model from Hilt and
 * collects two result flows from it. It passes both results and two handlers to TwoPaneScaffold,
 * which hands its whole body to ScreenContentLambda. The list, hint card, placeholder and empty
 * message are separate composables. setLayoutSuppressed shares one mutable flag across every call.
 */
package app.ui2

import android.os.Build
import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.model2.EnvironmentEntity
import app.model2.CountryEntity
import app.countrypicker.CountryItem
import androidx.compose.foundation.isSystemInDarkTheme
import app.shop.SwitchingAction
import app.theme.ColorTheme
import app.theme.ColorToken
import app.theme.CompleteColor
import app.theme.Dimens
import app.transition.ViewGroupApi29
import app.ui.ButtonStyle
import app.ui.content.ContentViewModel
import app.ui.content.NavigateNextHandler
import app.ui.content.ScreenContentLambda
import app.ui.navigation.NavigateNextAction
import androidx.compose.foundation.layout.PaddingValues
import app.ui.screens.LinearIndicator
import app.ui.screens.StoreListHost
import app.ui.text.DescriptionText
import app.ui.text.MessageText
import result.DataEmpty
import result.Result

/**
 * Shared by every ViewGroup. It starts true and turns false the first time the pre-29
 * suppressLayout call throws NoSuchMethodError.
 */
@JvmField
var layoutSuppressionAvailable = true

/**
 * Lays out the items lazily with fixed spacing. Every element must be a CountryEntity, or the cast
 * throws ClassCastException. environment is passed to each row as the selected value; null means
 * nothing is selected.
 */
@Composable
fun ItemListContent(
    items: List<*>,
    environment: EnvironmentEntity?,
    action: (EnvironmentEntity) -> Unit,
) {
    StoreListHost(
        verticalArrangement = Arrangement.spacedBy(Dimens.itemSpacing)
    ) {
        items(items) { item ->
            // Each item is a country; choosing one of its environments reports it to action.
            CountryItem(country = item as CountryEntity, darkMode = isSystemInDarkTheme(), selected = environment, onClick = action)
        }
    }
}

@Composable
fun NextStepContent(navigateNext: NavigateNextAction) {
    val viewModel: ContentViewModel = hiltViewModel()
    // Both states are DataEmpty until their flows emit, and collection follows the lifecycle, so
    // the first composition sees two empty results.
    val domain1 = viewModel.primaryState.collectAsStateWithLifecycle(DataEmpty).value
    val domain2 = viewModel.secondaryState.collectAsStateWithLifecycle(DataEmpty).value
    // Choosing an environment goes through the view model (NavigateNextHandler kind 0), which then
    // calls navigateNext; the retry reloads the list (SwitchingAction 3).
    TwoPaneScaffold(
        domain1 = domain1,
        domain2 = domain2,
        onNavigateNext = NavigateNextHandler(viewModel, navigateNext, 0),
        onNavigateHome = SwitchingAction(3, viewModel)
    )
}

/**
 * Centres a hint message above a subtle-style button that takes its label from a string resource
 * and runs action when tapped.
 */
@Composable
fun SubtleHintCard(
    text: String,
    action: () -> Unit
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        MessageText(
            color = CompleteColor(
                lightColor = ColorToken.hintLight,
                darkColor = ColorToken.hintDark,
            ),
            text = text
        )

        TitledButton(
            text = stringResource(2131886482),
            onClick = action,
            style = ButtonStyle.SUBTLE,
            modifier = Modifier.padding(Dimens.contentPadding)
        )
    }
}

/**
 * Fills the available space and centres a linear progress indicator in it.
 */
@Composable
fun PlaceholderContent() {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        LinearIndicator()
    }
}

/**
 * The scaffold has no top bar and a white container in both themes, so everything visible comes
 * from ScreenContentLambda.
 */
@Composable
fun TwoPaneScaffold(
    domain1: Result<*>,
    domain2: Result<*>,
    onNavigateNext: NavigateNextHandler,
    onNavigateHome: SwitchingAction,
) {
    Scaffold(
        topBar = {},
        containerColor = Color.White,
        // The content is the environment list column (ScreenContentLambda branch 0).
        content = ScreenContentLambda(domain1, onNavigateHome, domain2, onNavigateNext) as @Composable (PaddingValues) -> Unit
    )
}

@Composable
fun EmptyStateMessage() {
    val message = stringResource(2131886729)
    DescriptionText(
        color = CompleteColor(
            lightColor = ColorToken.messageLight,
            darkColor = ColorToken.messageDark,
            colorTheme = ColorTheme.DARK,
        ),
        modifier = Modifier.padding(horizontal = Dimens.contentPadding),
        text = message
    )
}

/**
 * On API 29 and later suppressLayout is called directly. Below that, the same call is tried only
 * while layoutSuppressionAvailable is true, and the first NoSuchMethodError clears the flag so
 * later calls skip it.
 */
fun ViewGroup.setLayoutSuppressed(suppress: Boolean) {
    if (Build.VERSION.SDK_INT >= 29) {
        ViewGroupApi29.suppressLayout(this, suppress)
    } else if (layoutSuppressionAvailable) {
        try {
            ViewGroupApi29.suppressLayout(this, suppress)
        } catch (e: NoSuchMethodError) {
            layoutSuppressionAvailable = false
        }
    }
}

@file:Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")

package app.ui.screens

import activity.main.coroutines.MainScaffoldController
import androidx.compose.animation.AnimatedContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.catalog.ActionLambda
import app.model2.EnvironmentEntity
import app.model2.ProductEntity
import app.navigation2.NavigateOnClick
import app.navigation2.NavigationThunk
import app.ui.main.IndicatorAlignment
import app.ui.text.LoweredArgs.run
import result.Result
import screens.BranchAction0

// app.ui.components.ComposableContentLambda's restart calls (arguments, then the Composer and the changed flags)
// joined to the composables of app.ui.screens that have their shapes.

/**
 * Kinds 19 to 21: the privacy screens of the controller's scaffold. They are scoped to an animated content, so one is
 * opened around them (as ScreenContentWrapper's privacy branch does).
 */
fun PrivacyOnboardingScreen(controller: MainScaffoldController, navigateNext: NavigateOnClick, composer: Composer, changed: Int) =
    run(composer, changed) { AnimatedContent(Unit, label = "privacy") { PrivacyOnboardingScreen(navigateNext) } }

fun PrivacyTopAppBar(controller: MainScaffoldController, onClickBack: ActionLambda, composer: Composer, changed: Int) =
    run(composer, changed) { AnimatedContent(Unit, label = "privacy") { PrivacyTopAppBar { onClickBack() } } }

fun PrivacySettingsScreen(controller: MainScaffoldController, navigateNext: NavigationThunk, composer: Composer, changed: Int) =
    run(composer, changed) { AnimatedContent(Unit, label = "privacy") { PrivacySettingsScreen(navigateNext) } }

/** Kind 22: the loading indicator of the results (components.resourceList). */
fun resourceList(results: Array<Result<*>>, modifier: Modifier, composer: Composer, changed: Int) =
    run(composer, changed) { components.resourceList(results, modifier) }

/** Kind 23: the shimmer's gradient around a lowered content. */
fun drawGradientContent(modifier: Modifier, content: S0.c_2, composer: Composer, changed: Int) =
    run(composer, changed) { drawGradientContent(modifier, content as @Composable () -> Unit) }

/** Kind 24: the loyalty card over its parent (FidCardScreen's callers' form). */
fun showFidCard(text: String?, onFidCardClick: (Any?) -> Unit, composer: Composer, changed: Int) =
    run(composer, changed) { FidCardScreen(text) { visible -> onFidCardClick(visible) } }

/** Kind 25. */
fun ReplayLevelButton(modifier: Modifier, onClick: BranchAction0, composer: Composer, changed: Int) =
    run(composer, changed) { ReplayLevelButton(modifier, onClick) }

/** Kind 26: the shipping delays of the product (ProductDeliveryUi.ShippingDelaySection). */
fun ShippingDelaySection(environmentEntity: EnvironmentEntity, product: ProductEntity, composer: Composer, changed: Int) =
    run(composer, changed) { ProductDeliveryUi.ShippingDelaySection(environmentEntity, product) }

/** Kind 27: the image strip with its indicator's alignment. */
fun showThumbnailStrip(images: List<*>, alignment: IndicatorAlignment, composer: Composer, changed: Int) =
    run(composer, changed) { showThumbnailStrip(images, alignment) }

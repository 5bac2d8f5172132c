@file:Suppress("UNCHECKED_CAST")

package app.ui2

import activity.main.coroutines.MainScaffoldController
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.model2.CompositionCertification
import app.model2.CompositionElement
import app.model2.CompositionLayer
import app.model2.HttpLogEntry
import app.navigation2.NavigateOnClick
import app.navigation2.NavigationThunk
import app.shop.ShopLambda2
import app.shop.SwitchingAction
import app.store.hours.ConsentState
import app.ui.text.LoweredArgs.run
import result.Result

// app.ui.components.ComposableContentLambda's restart calls (arguments, then the Composer and the changed flags)
// joined to the composables of app.ui2 that have their shapes.

/** Kind 3: the hint card with its action. */
fun SubtleHintCard(text: String, action: SwitchingAction, composer: Composer, changed: Int) =
    run(composer, changed) { SubtleHintCard(text) { action() } }

/** Kind 4: the store's opening status line (ScheduleScreens.renderStatusLabel). */
fun renderStatusLabel(consentState: ConsentState, modifier: Modifier, composer: Composer, changed: Int) =
    run(composer, changed) { ScheduleScreens.renderStatusLabel(consentState, modifier) }

/** Kind 5. */
fun CertificationItem(certification: CompositionCertification, modifier: Modifier, composer: Composer, changed: Int) =
    run(composer, changed) { CertificationItem(certification, modifier) }

/** Kind 6. */
fun ElementGroupContent(element: CompositionElement, modifier: Modifier, composer: Composer, changed: Int) =
    run(composer, changed) { ElementGroupContent(element, modifier) }

/** Kind 7. */
fun CertificationLayerContent(layer: CompositionLayer, modifier: Modifier, composer: Composer, changed: Int) =
    run(composer, changed) { CertificationLayerContent(layer, modifier) }

/** Kind 9: the eco-certification screen on the scaffold's controller. */
fun LensSelectorContent(controller: MainScaffoldController, onClickBack: () -> Unit, composer: Composer, changed: Int) =
    run(composer, changed) { controller.LensSelectorContent(onClickBack) }

/** Kind 10: the receipt screen on the scaffold's controller. */
fun ReceiptScreen(controller: MainScaffoldController, onClickBack: NavigationThunk, composer: Composer, changed: Int) =
    run(composer, changed) { controller.ReceiptScreen(onClickBack) }

/** Kind 11. */
fun TitledText(title: String, text: String, composer: Composer, changed: Int) =
    run(composer, changed) { TitledText(title, text) }

/** Kind 14: the onboarding's settings step (OnboardingScreens.OnboardingScreen) on the scaffold's controller. */
fun OnboardingScreen(controller: MainScaffoldController, navigateNext: NavigateOnClick, composer: Composer, changed: Int) =
    run(composer, changed) { with(OnboardingScreens) { controller.OnboardingScreen(navigateNext) } }

/** Kind 18. */
fun RequestInfoCard(requestInfoEntity: HttpLogEntry, modifier: Modifier, composer: Composer, changed: Int) =
    run(composer, changed) { RequestInfoCard(requestInfoEntity, modifier) }

/** The last kind: a city search result with its selection callback. */
fun showItem(result: Result<*>, onCitySelected: ShopLambda2, composer: Composer, changed: Int) =
    run(composer, changed) { showItem(result) { onCitySelected(it) } }

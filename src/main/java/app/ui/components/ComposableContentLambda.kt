/*
 * Stores two arguments and a variant number so that one of 30 call targets can be run again
 * through invoke. The constructor checks nothing. invoke casts first and second to the types the
 * chosen target takes, so a mismatch surfaces only when the lambda runs, as ClassCastException or
 * a failed null cast. The stored changed value is passed on with its lowest bit set.
 */
package app.ui.components

import androidx.datastore.preferences.protobuf.m0_2
import app.model2.CompositionCertification
import app.model2.CompositionElement
import app.model2.CompositionLayer
import app.model2.ConsentEntity2
import app.model2.EnvironmentEntity
import app.model2.HttpLogEntry
import app.model2.Origin
import app.model2.ProductEntity
import app.model2.TaxonomyNode
import app.product2.e
import screens.BranchAction0
import app.scope.ScreenScope
import app.shop.ShopLambda2
import app.shop.SwitchingAction
import app.thirdlib.ThirdLibScreen
import app.ui.main.ThumbnailAction
import app.catalog.ActionLambda
import app.store.hours.ConsentState
import app.navigation2.NavigateOnClick
import app.navigation2.NavigationThunk
import app.ui.screens.PrivacyOnboardingScreen
import app.ui.screens.PrivacySettingsScreen
import app.ui.screens.PrivacyTopAppBar
import app.ui.screens.ReplayLevelButton
import app.ui.screens.ShippingDelaySection
import app.ui.screens.drawGradientContent
import app.ui.screens.resourceList
import app.ui.screens.showFidCard
import app.ui.screens.showThumbnailStrip
import app.ui.state.SheetLocator
import app.ui2.ActionCard
import app.ui2.CategoryCard
import app.ui2.CertificationItem
import app.ui2.CertificationLayerContent
import app.ui2.ElementGroupContent
import app.ui2.ImageComposables
import app.ui2.LensSelectorContent
import app.ui2.OnboardingScreen
import app.ui2.ReceiptScreen
import app.ui2.RequestInfoCard
import app.splash.SplashScreen
import app.ui2.SubtleHintCard
import app.ui2.TitledText
import app.ui2.renderStatusLabel
import app.ui2.showItem
import app.ui2.showLabeledButton
import com.lorvavo.kiabi.activity.presentation.activity.debug.DebugActivity
import result.Result

// Re-runs the two-argument composable picked by variant with updated change flags.
class ComposableContentLambda(
    val first: Any?,
    val second: Any?,
    val changed: Int,
    val variant: Int
) : Function2<K0.o, Int, Unit> {
    /**
     * The i parameter is not used; only the stored changed feeds the last argument.
     */
    override fun invoke(composer: K0.o, i: Int) {
        // Variants 0 to 28 are matched explicitly; any other number, negative included, falls to
        // showItem.
        when (variant) {
            // showLabeledButton takes a non-null callback. TitledText at variant 11 needs two non-null strings.
            0 -> showLabeledButton(first as String, second as Function0<Unit>, composer, K0.b_2.E(changed or 1))
            // ActionCard accepts a null node, while CategoryCard in the next branch needs a
            // non-null one; both take their click handler as a ClickActionInvoker.
            1 -> ActionCard(first as TaxonomyNode?, second as ClickActionInvoker, composer, K0.b_2.E(changed or 1))
            2 -> CategoryCard(first as TaxonomyNode, second as ClickActionInvoker, composer, K0.b_2.E(changed or 1))
            3 -> SubtleHintCard(first as String, second as SwitchingAction, composer, K0.b_2.E(changed or 1))
            4 -> renderStatusLabel(first as ConsentState, second as W0.q_2, composer, K0.b_2.E(changed or 1))
            // Variants 4 to 7 and 18 pair a data item in first with a W0.q_2 value in second.
            5 -> CertificationItem(first as CompositionCertification, second as W0.q_2, composer, K0.b_2.E(changed or 1))
            6 -> ElementGroupContent(first as CompositionElement, second as W0.q_2, composer, K0.b_2.E(changed or 1))
            7 -> CertificationLayerContent(first as CompositionLayer, second as W0.q_2, composer, K0.b_2.E(changed or 1))
            // Variants 8, 10, 12 and 21 take a ScreenScope and a NavigationThunk; variant 9 takes
            // a plain function instead.
            8 -> ThirdLibScreen(first as ScreenScope, second as NavigationThunk, composer, K0.b_2.E(changed or 1))
            9 -> LensSelectorContent(first as ScreenScope, second as Function0<Unit>, composer, K0.b_2.E(changed or 1))
            10 -> ReceiptScreen(first as ScreenScope, second as NavigationThunk, composer, K0.b_2.E(changed or 1))
            11 -> TitledText(first as String, second as String, composer, K0.b_2.E(changed or 1))
            12 -> m0_2.d(first as ScreenScope, second as NavigationThunk, composer, K0.b_2.E(changed or 1))
            // Only the List type is checked; element types are erased, so a wrong element type in
            // either list is not caught here.
            13 -> m0_2.e(first as List<*>, second as List<Origin>, composer, K0.b_2.E(changed or 1))
            14 -> OnboardingScreen(first as ScreenScope, second as NavigateOnClick, composer, K0.b_2.E(changed or 1))
            // SplashScreen takes the W0.q_2 value first and a SheetLocator second, the reverse of
            // the data-first order in variants 4 to 7.
            15 -> SplashScreen(first as W0.q_2, second as SheetLocator, composer, K0.b_2.E(changed or 1))
            // Variants 16 and 17 call members of DebugActivity, so first must be that activity
            // instance.
            16 -> (first as DebugActivity).ConsentSection(second as ConsentEntity2, composer, K0.b_2.E(changed or 1))
            17 -> (first as DebugActivity).ItemList(second as List<*>, composer, K0.b_2.E(changed or 1))
            18 -> RequestInfoCard(first as HttpLogEntry, second as W0.q_2, composer, K0.b_2.E(changed or 1))
            19 -> PrivacyOnboardingScreen(first as ScreenScope, second as NavigateOnClick, composer, K0.b_2.E(changed or 1))
            20 -> PrivacyTopAppBar(first as ScreenScope, second as ActionLambda, composer, K0.b_2.E(changed or 1))
            21 -> PrivacySettingsScreen(first as ScreenScope, second as NavigationThunk, composer, K0.b_2.E(changed or 1))
            // copyOf hands resourceList a new shallow copy, so element assignments made there
            // leave the stored array unchanged.
            22 -> resourceList((first as Array<Result<*>>).copyOf(), second as W0.q_2, composer, K0.b_2.E(changed or 1))
            23 -> drawGradientContent(first as W0.q_2, second as S0.c_2, composer, K0.b_2.E(changed or 1))
            // first may be null here; second must be a one-argument function.
            24 -> showFidCard(first as String?, second as Function1<Any?, Unit>, composer, K0.b_2.E(changed or 1))
            25 -> ReplayLevelButton(first as W0.q_2, second as BranchAction0, composer, K0.b_2.E(changed or 1))
            // Both casts are non-null, so neither entity may be null.
            26 -> ShippingDelaySection(first as EnvironmentEntity, second as ProductEntity, composer, K0.b_2.E(changed or 1))
            27 -> showThumbnailStrip(first as List<*>, second as ThumbnailAction, composer, K0.b_2.E(changed or 1))
            28 -> ImageComposables.AppNavigation(first as ScreenScope, second as e3.L_2, composer, K0.b_2.E(changed or 1))
            else -> showItem(first as Result<*>, second as ShopLambda2, composer, K0.b_2.E(changed or 1))
        }
    }
}

/*
 * Holds three untyped arguments, a flag value and a kind so that one of twenty-six screen or
 * widget functions can be called later with them. invoke switches on kind and casts first, second
 * and third to the types that branch expects. It then sets the lowest flag bit and forwards
 * everything along with the composer. The secondary constructors only fix the kind or reorder
 * arguments into the three slots. A caller must put each argument in the slot its branch reads, or
 * the cast fails when invoke runs rather than when the object is built.
 */
package lambdas

import K0.o
import S0.c_2
import W0.q_2
import android.graphics.Bitmap
import androidx.datastore.preferences.protobuf.m0_2
import app.ui.ButtonSize
import app.catalog.ActionLambda
import app.catalog.ClickForwarder
import com.lorvavo.kiabi.activity.presentation.activity.debug.DebugActivity
import app.ui2.CardSection
import app.ui2.CategoryViews
import app.ui2.CertificationComposables
import components.ComponentLabels
import app.ui2.ComposeLinks
import app.ui2.ComposeUiHelpers
import app.ui2.ComposeUiHelpers2
import app.ui2.CustomizationScreen
import app.ui2.FeedbackScreens
import app.ui2.AdressCardContent
import app.ui2.NullChecks
import app.ui2.OnboardingScreens
import app.ui2.ScheduleScreens
import app.ui2.SerializerAndErrorUtils
import app.ui2.UniverseUiUtils
import components.showSellerPanel
import e3.L_2
import app.feedback.RatingDialogHandler
import app.ui.state.f_2
import model.EnvironmentEntity
import app.model2.ReviewInfo
import app.model2.TaxonomyNode
import app.model2.VendorEntity
import app.navigation2.MainTabNavigation
import app.navigation2.NavActionHandler
import app.navigation2.NavigationActionLambda
import app.navigation2.NavigationThunk
import app.ui.product.ClickAction
import result.Result
import activity.main.coroutines.MainScaffoldController
import app.ui.screens.ImageGalleryScreens
import app.ui.screens.PrivacyScreens
import app.ui.screens.ProductSizeComposables
import screens.ReviewSummaryScreens
import app.sizing.OptimalSizeFunctionRef
import app.theme.ColorTheme
import app.theme.CompleteColor
import app.webview.WebViewViewModel

// Re-invokes one of several screen composables with the captured arguments; kind selects which.
class ScreenComposableLambda(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val changedFlags: Int,
    @JvmField val kind: Int,
) : Function2<o, Int, Unit> {

    /**
     * Fixes kind 16, storing name in first, activity in second and value in third, which are the
     * slots branch 16 reads them from.
     */
    constructor(activity: DebugActivity, name: String, value: String, changedFlags: Int) :
        this(name, activity, value, changedFlags, 16)

    /**
     * Moves modifier into third and keeps second in second. This suits the branches that read
     * third as q_2, such as kinds 3, 4, 6, 7, 13, 19 and 21.
     */
    constructor(first: Any?, modifier: q_2, second: Any?, changedFlags: Int, kind: Int) :
        this(first, second, modifier, changedFlags, kind)

    /**
     * Fixes kind 0, which reads first as the label, second as the component type and third as the
     * modifier.
     */
    constructor(label: String, type: AppComponent, modifier: q_2, changedFlags: Int) :
        this(label, type, modifier, changedFlags, 0)

    /**
     * The suppression covers casts to generic function and list types. With erased generics only
     * the raw type is checked here, so a wrong element or parameter type surfaces later inside the
     * callee.
     */
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(composer: o, unused: Int) {
        // Any kind outside 0 to 24, negative values included, drops to the else branch. The second
        // invoke parameter is never read.
        when (kind) {
            0 -> {
                val label = first as String
                val componentType = second as AppComponent
                val modifier = third as q_2
                // The lowest bit is forced on before the value reaches K0.b_2.E. For example,
                // changedFlags 4 becomes 4 or 1 = 5, and a value that already has the bit, such as
                // 5, passes unchanged.
                val updateChangedFlags = K0.b_2.E(changedFlags or 1)
                ComponentLabels.ComponentLabel(label, componentType, modifier, composer, updateChangedFlags)
            }

            1 -> {
                // This branch forwards no modifier. The third slot holds the subcategory click
                // handler and is passed on in slot order.
                val node = first as TaxonomyNode
                val onClickOnCategory = second as RatingDialogHandler
                val onClickOnSubCategory = third as ClickForwarder
                val updateChangedFlags = K0.b_2.E(changedFlags or 1)
                CategoryViews.showCategoryItem(
                    node,
                    onClickOnCategory,
                    onClickOnSubCategory,
                    composer,
                    updateChangedFlags
                )
            }

            2 -> {
                val title = first as String
                val buttonSize = second as ButtonSize
                val color = third as CompleteColor
                val updateChangedFlags = K0.b_2.E(changedFlags or 1)
                ComposeUiHelpers2.LabelText(title, buttonSize, color, composer, updateChangedFlags)
            }

            3 -> {
                val painter = first as androidx.compose.ui.graphics.painter.Painter
                // The modifier is taken from third, where the five-argument constructor puts it.
                // The color in second may be null, per its nullable cast.
                val modifier = third as q_2
                val color = second as CompleteColor?
                val updateChangedFlags = K0.b_2.E(changedFlags or 1)
                FeedbackScreens.PainterImage(painter, modifier, color, composer, updateChangedFlags)
            }

            4 -> {
                val universe = first as TaxonomyNode
                val onClickUniverse = second as ActionLambda
                val modifier = third as q_2
                val updateChangedFlags = K0.b_2.E(changedFlags or 1)
                // The callee takes the modifier before the click handler, the reverse of the slot
                // order, so the two are swapped when forwarded.
                UniverseUiUtils.UniverseCard(universe, modifier, onClickUniverse, composer, updateChangedFlags)
            }

            5 -> {
                val countries = first as List<*>
                // A null environment is accepted by the nullable cast, but first must be a
                // non-null list or the cast throws.
                val selectedEnvironment = second as EnvironmentEntity?
                val onEnvironmentSelected = third as Function1<EnvironmentEntity, Unit>
                val updateChangedFlags = K0.b_2.E(changedFlags or 1)
                ComposeUiHelpers.ItemListContent(countries, selectedEnvironment, onEnvironmentSelected, composer, updateChangedFlags)
            }

            6 -> {
                val bitmap = first as Bitmap
                val onBitmapClick = second as ActionLambda
                val modifier = third as q_2
                val updateChangedFlags = K0.b_2.E(changedFlags or 1)
                // Same swap as kind 4: the modifier from third is forwarded ahead of the handler
                // held in second.
                ScheduleScreens.renderBitmap(bitmap, modifier, onBitmapClick, composer, updateChangedFlags)
            }

            7 -> {
                val title = first as String
                val imageVector = second as f_2
                val modifier = third as q_2
                val updateChangedFlags = K0.b_2.E(changedFlags or 1)
                ScheduleScreens.renderTitleWithIcon(title, imageVector, modifier, composer, updateChangedFlags)
            }

            8 -> {
                // Kinds 8, 10, 11, 12, 14, 17 and 22 all take the controller from first. They
                // differ only in what second and third hold and which screen they call.
                val mainScaffoldController = first as MainScaffoldController
                val onClickBack = second as NavigationThunk
                val onClickAboutEcoCert = third as NavigationThunk
                val updateChangedFlags = K0.b_2.E(changedFlags or 1)
                CertificationComposables.CertificationScreen(mainScaffoldController, onClickBack, onClickAboutEcoCert, composer, updateChangedFlags)
            }

            9 -> {
                val compositions = first as List<*>
                val onClickAboutEcoCert = second as Function0<Unit>
                val modifier = third as q_2
                val updateChangedFlags = K0.b_2.E(changedFlags or 1)
                // The modifier from third is forwarded before the handler in second, unlike the
                // slot order.
                CertificationComposables.LayerListContent(compositions, modifier, onClickAboutEcoCert, composer, updateChangedFlags)
            }

            10 -> {
                val mainScaffoldController = first as MainScaffoldController
                val services = second as List<*>
                val onClickBack = third as NavigationThunk
                val updateChangedFlags = K0.b_2.E(changedFlags or 1)
                SerializerAndErrorUtils.ServicesScreen(mainScaffoldController, services, onClickBack, composer, updateChangedFlags)
            }

            11 -> {
                val mainScaffoldController = first as MainScaffoldController
                val onClickGoToCart = second as MainTabNavigation
                val onClickBack = third as NavigationThunk
                val updateChangedFlags = K0.b_2.E(changedFlags or 1)
                CustomizationScreen.Content(mainScaffoldController, onClickGoToCart, onClickBack, composer, updateChangedFlags)
            }

            12 -> {
                val mainScaffoldController = first as MainScaffoldController
                val navigateNext = second as NavigationThunk
                val onClickBack = third as NavigationThunk
                val updateChangedFlags = K0.b_2.E(changedFlags or 1)
                OnboardingScreens.SettingsScreen(mainScaffoldController, navigateNext, onClickBack, composer, updateChangedFlags)
            }

            13 -> {
                val title = first as String
                val content = second as c_2
                val modifier = third as q_2
                val updateChangedFlags = K0.b_2.E(changedFlags or 1)
                // Forwarded as title, modifier, content, so the modifier in third goes ahead of
                // the content in second.
                CardSection.showTitledSection(title, modifier, content, composer, updateChangedFlags)
            }

            14 -> {
                // The items list in second may be null here, while the controller in first must be
                // present.
                val mainScaffoldController = first as MainScaffoldController
                val items = second as List<*>?
                val onNavigateToDeepLink = third as NavigationActionLambda
                val updateChangedFlags = K0.b_2.E(changedFlags or 1)
                AdressCardContent(mainScaffoldController, items, onNavigateToDeepLink, composer, updateChangedFlags)
            }

            15 -> {
                val debugActivity = first as DebugActivity
                val onClick = second as Function0<Unit>
                val content = third as c_2
                val updateChangedFlags = K0.b_2.E(changedFlags or 1)
                // The call is made on the activity held in first, so the function runs as a member
                // of that instance with the handler and content as arguments.
                debugActivity.ScreenContent(onClick, content, composer, updateChangedFlags)
            }

            16 -> {
                // Slots are read out of order because the four-argument DebugActivity constructor
                // stores the activity in second and the name in first.
                val debugActivity = second as DebugActivity
                val name = first as String
                val value = third as String
                val updateChangedFlags = K0.b_2.E(changedFlags or 1)
                debugActivity.InfoRow(name, value, composer, updateChangedFlags)
            }

            17 -> {
                val mainScaffoldController = first as MainScaffoldController
                val onClickBack = second as NavigationThunk
                val onOpenWebView = third as NavActionHandler
                val updateChangedFlags = K0.b_2.E(changedFlags or 1)
                ComposeLinks.LinksScreen(mainScaffoldController, onClickBack, onOpenWebView, composer, updateChangedFlags)
            }

            18 -> {
                val vendor = first as VendorEntity
                val colorTheme = second as ColorTheme
                val onVendorPolicyClick = third as OptimalSizeFunctionRef
                val updateChangedFlags = K0.b_2.E(changedFlags or 1)
                PrivacyScreens.VendorItem(vendor, colorTheme, onVendorPolicyClick, composer, updateChangedFlags)
            }

            19 -> {
                // Casting to Any accepts any object but fails when first is null.
                val model = first as Any
                val onImageZoomed = second as Function1<Boolean, Unit>
                val modifier = third as q_2
                val updateChangedFlags = K0.b_2.E(changedFlags or 1)
                ImageGalleryScreens.ZoomableImage(model, onImageZoomed, modifier, composer, updateChangedFlags)
            }

            20 -> {
                // Both values are checked only as raw Result. Their type arguments are not checked
                // here.
                val selectedStore = first as Result<*, *>
                val selectedStoreOpeningStatus = second as Result<*, *>
                val onClick = third as ClickAction
                val updateChangedFlags = K0.b_2.E(changedFlags or 1)
                ProductSizeComposables.renderStoreSection(selectedStore, selectedStoreOpeningStatus, onClick, composer, updateChangedFlags)
            }

            21 -> {
                val reviewInfo = first as ReviewInfo?
                val onClickReviews = second as Function0<Unit>
                val modifier = third as q_2
                val updateChangedFlags = K0.b_2.E(changedFlags or 1)
                // reviewInfo may be null, but the click handler and modifier may not.
                ReviewSummaryScreens.ReviewSummary(reviewInfo, onClickReviews, modifier, composer, updateChangedFlags)
            }

            22 -> {
                val mainScaffoldController = first as MainScaffoldController
                val navController = second as L_2
                val webViewViewModel = third as WebViewViewModel
                val updateChangedFlags = K0.b_2.E(changedFlags or 1)
                ComposeUiHelpers2.WebViewScreen(mainScaffoldController, navController, webViewViewModel, composer, updateChangedFlags)
            }

            23 -> {
                val shippingInfoRes = first as Result<*, *>
                val sellerInfoRes = second as Result<*, *>
                val onClickSellerInfo = third as NavActionHandler
                val updateChangedFlags = K0.b_2.E(changedFlags or 1)
                // The shipping Result is the receiver of the showSellerPanel extension, and the
                // seller Result follows as its first argument.
                shippingInfoRes.showSellerPanel(sellerInfoRes, onClickSellerInfo, composer, updateChangedFlags)
            }

            24 -> {
                // Options must be a non-null list. The initial index in second may be null, per
                // its nullable Int cast.
                val options = first as List<String>
                val initialSelectedIndex = second as Int?
                val onSelectedOptionChanged = third as Function1<Int, Unit>
                val updateChangedFlags = K0.b_2.E(changedFlags or 1)
                NullChecks.OptionSelector(options, initialSelectedIndex, onSelectedOptionChanged, composer, updateChangedFlags)
            }

            else -> {
                // Reached by every kind not matched above. All three slots are cast before m0_2.b
                // is called, so a failed cast stops the call.
                val categories = first as Result<*, *>
                val onClickOnCategory = second as RatingDialogHandler
                val onClickOnSubCategory = third as Function2<*, *, *>
                val updateChangedFlags = K0.b_2.E(changedFlags or 1)
                m0_2.b(categories, onClickOnCategory, onClickOnSubCategory, composer, updateChangedFlags)
            }
        }
    }
}

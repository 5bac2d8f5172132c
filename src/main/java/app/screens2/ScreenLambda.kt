/*
 * Packs the arguments of one of five composable screens into five untyped slots and two function
 * slots, so the screen can be called later as a (Composer, Int) function. Each public constructor
 * fixes a kind and its own slot order, and invoke casts the slots back in the matching order
 * before it calls the screen. Because the order differs from one constructor to the next, a
 * constructor and its branch must change together, or a cast fails or arguments are swapped.
 * Invoke ignores its changed argument and passes the captured flags on with bit 0 set.
 */
package app.screens2

import androidx.compose.runtime.Composer
import node.ComposeUtils.updateChangedFlags
import androidx.compose.ui.Modifier
import app.navigation2.NavigationThunk as LogoutAction
import screens.BranchAction0 as CallbackRunner
import addreview.AnswerUpdateHandler as FeedbackChoice
import app.model2.FeedbackChoice as ReviewDetails
import app.model2.ReviewEntity
import app.navigation2.MainTabNavigation as BackAction
import app.reviews2.StateUpdater
import app.ui.components.ProductActionCallback
import app.ui.screens.AllCategoriesScreen
import app.ui.screens.ProductScreenKt.ProductAppBar
import activity.main.coroutines.MainScaffoldController
import app.ui2.AccountContent
import app.ui2.RatingQuestions
import app.ui2.ReviewCard
import app.webview.CountryFilter
import app.webview.WebViewViewModel

// Re-runs one of several screens with the arguments captured when it was first composed
class ScreenLambda private constructor(
    val kind: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val fifth: Any?,
    val sixth: Function<*>,
    val seventh: Function<*>,
    val flags: Int
) : Function2<Composer, Int, Unit> {

    /**
     * Kind 0 stores title in second, appBarStatus in third and onClickShare in fifth, with the
     * wish-list callbacks in sixth and seventh. Invoke reads them back in ProductAppBar's order.
     */
    constructor(
        modifier: Modifier,
        appBarStatus: AppBarStatus,
        title: String?,
        onClickBack: () -> Unit,
        onClickAddToWishList: CallbackRunner,
        isInWishList: ProductActionCallback,
        onClickShare: () -> Unit,
        flags: Int
    ) : this(0, modifier, title, appBarStatus, onClickBack, onClickShare, onClickAddToWishList, isInWishList, flags)

    /**
     * Kind 1 stores the controller in third, and invoke uses it as the receiver of AccountContent.
     */
    constructor(
        controller: MainScaffoldController,
        webViewViewModel: WebViewViewModel,
        state: CountryFilter,
        modifier: Modifier,
        text: String?,
        onLogout: LogoutAction,
        onBack: BackAction,
        flags: Int
    ) : this(1, modifier, text, controller, webViewViewModel, state, onLogout, onBack, flags)

    /**
     * Kind 4 is reached only through the else branch. Its onClickBack is stored in fourth and
     * passed to AllCategoriesScreen as the last callback.
     */
    constructor(
        controller: MainScaffoldController,
        pageName: String,
        categoryId: String,
        subCategoryId: String?,
        onClickOnCategory: (String) -> Unit,
        onClickOnSubCategory: (String, String) -> Unit,
        onClickBack: () -> Unit,
        flags: Int
    ) : this(4, controller, pageName, categoryId, onClickBack, subCategoryId, onClickOnCategory, onClickOnSubCategory, flags)

    /**
     * Kind 2 stores ratingStyle in second and ratingComfort in third, and invoke swaps them back.
     * RatingQuestions therefore receives quality, comfort and style in their parameter order.
     */
    constructor(
        ratingQuality: Int?,
        ratingComfort: Int?,
        ratingStyle: Int?,
        setRatingQuality: FeedbackChoice,
        setRatingComfort: FeedbackChoice,
        setRatingStyle: FeedbackChoice,
        onCanGoNextChanged: (Boolean) -> Unit,
        flags: Int
    ) : this(2, ratingQuality, ratingStyle, ratingComfort, setRatingQuality, setRatingComfort, setRatingStyle, onCanGoNextChanged, flags)

    /**
     * Kind 3 stores the modifier in first, and invoke passes it to ReviewCard after all the
     * callbacks.
     */
    constructor(
        review: ReviewEntity,
        details: ReviewDetails?,
        onAgreeClick: StateUpdater,
        onDisagreeClick: StateUpdater,
        onReportClick: StateUpdater,
        onImageReviewClick: (List<String>, Int) -> Unit,
        modifier: Modifier,
        flags: Int
    ) : this(3, modifier, details, review, onAgreeClick, onDisagreeClick, onReportClick, onImageReviewClick, flags)

    /**
     * Any kind other than 0 to 3 falls to the AllCategoriesScreen branch. If a slot holds a value
     * of the wrong type, the matching cast throws ClassCastException.
     */
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> ProductAppBar(
                first as Modifier,
                third as AppBarStatus,
                second as String?,
                fourth as () -> Unit,
                sixth as CallbackRunner,
                seventh as ProductActionCallback,
                fifth as () -> Unit,
                composer,
                updateChangedFlags(flags or 1)
            )
            1 -> (third as MainScaffoldController).AccountContent(
                fourth as WebViewViewModel,
                fifth as CountryFilter,
                first as Modifier,
                second as String?,
                sixth as LogoutAction,
                seventh as BackAction,
                composer,
                updateChangedFlags(flags or 1)
            )
            2 -> RatingQuestions(
                first as Int?,
                third as Int?,
                second as Int?,
                fourth as FeedbackChoice,
                fifth as FeedbackChoice,
                sixth as FeedbackChoice,
                seventh as (Boolean) -> Unit,
                composer,
                updateChangedFlags(flags or 1)
            )
            3 -> ReviewCard(
                third as ReviewEntity,
                second as ReviewDetails?,
                fourth as StateUpdater,
                fifth as StateUpdater,
                sixth as StateUpdater,
                seventh as (List<String>, Int) -> Unit,
                first as Modifier,
                composer,
                updateChangedFlags(flags or 1)
            )
            else -> (first as MainScaffoldController).AllCategoriesScreen(
                second as String,
                third as String,
                fifth as String?,
                sixth as (String) -> Unit,
                seventh as (String, String) -> Unit,
                fourth as () -> Unit,
                composer,
                updateChangedFlags(flags or 1)
            )
        }
    }
}

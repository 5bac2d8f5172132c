@file:Suppress("UNCHECKED_CAST")

package app.ui2

import activity.main.coroutines.MainScaffoldController
import addreview.AnswerUpdateHandler
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.model2.FeedbackChoice
import app.model2.ReviewEntity
import app.reviews2.StateUpdater
import app.ui.text.LoweredArgs.run
import app.webview.CountryFilter
import app.webview.WebViewViewModel

// app.screens2.ScreenLambda's restart calls (arguments, then the Composer and the changed flags) joined to the
// composables of app.ui2 that have their shapes.

/** Kind 1: the account tab's web page (WebViewScreen), with its log-out and back actions. */
fun MainScaffoldController.AccountContent(webViewViewModel: WebViewViewModel, state: CountryFilter, modifier: Modifier, baseUrl: String?,
                                          onLogout: () -> Unit, onBack: () -> Unit, composer: Composer, changed: Int) =
    run(composer, changed) { WebViewScreen(webViewViewModel, state, modifier, baseUrl, onLogout, onBack) }

/** Kind 2: the review survey's three rating questions (RatingDialogs.RatingQuestions). */
fun RatingQuestions(ratingQuality: Int?, ratingComfort: Int?, ratingStyle: Int?, setRatingQuality: AnswerUpdateHandler,
                    setRatingComfort: AnswerUpdateHandler, setRatingStyle: AnswerUpdateHandler, onCanGoNextChanged: (Boolean) -> Unit,
                    composer: Composer, changed: Int) =
    run(composer, changed) {
        RatingDialogs.RatingQuestions(ratingQuality, ratingComfort, ratingStyle, setRatingQuality, setRatingComfort, setRatingStyle, onCanGoNextChanged)
    }

/** Kind 3: one review (ReviewCard) with the reader's feedback on it. */
fun ReviewCard(review: ReviewEntity, feedbackChoice: FeedbackChoice?, onAgreeClick: StateUpdater, onDisagreeClick: StateUpdater,
               onReportClick: StateUpdater, onImageReviewClick: (List<String>, Int) -> Unit, modifier: Modifier, composer: Composer, changed: Int) =
    run(composer, changed) {
        ReviewCard(review, feedbackChoice, onAgreeClick, onDisagreeClick, onReportClick, onImageReviewClick as (List<String>?, Int?) -> Unit, modifier)
    }

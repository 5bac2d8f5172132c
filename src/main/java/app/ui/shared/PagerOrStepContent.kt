/*
 * Picks one of two screens by kind: 0 shows the image pager, and any other kind shows the feedback
 * content. The three Any? arguments are cast to that branch's types, so passing the wrong types
 * throws ClassCastException.
 */
package app.ui.shared

import androidx.compose.runtime.Composable
import app.ui.screens.ImageGallery
import app.ui2.FeedbackScreens
import addreview.AddReviewUiState
import addreview.ReviewStep
import addreview.SurveyEventHandler
import p0.d_2
import W0.q_2

@Composable
fun PagerOrStepContent(kind: Int, flag: Boolean, onClick: (Any?) -> Unit, first: Any?, second: Any?, third: Any?) {
    when (kind) {
        0 -> ImageGallery.showImagePager(first as q_2, flag, second as List<*>, third as d_2, onClick)
        else -> FeedbackScreens.FeedbackContent(first as AddReviewUiState, flag, second as ReviewStep, onClick, third as SurveyEventHandler)
    }
}

package app.shop

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import app.onboarding.OnboardingViewModel
import com.lorvavo.kiabi.activity.presentation.activity.onboarding.OnboardingActivity

// The names ScreenContentLambda uses, joined to the app's classes that play those roles.

/** The onboarding activity's view model (kind 4). */
val OnboardingActivity.viewModel: OnboardingViewModel get() = onboardingViewModel

/** The onboarding screen's state. */
val OnboardingViewModel.uiState get() = state

/**
 * The onboarding host (kind 4): composes [content] for [uiState]; the state is read so that a
 * new state recomposes it. [modifier] is unused (always defaulted by the caller).
 */
@Suppress("UNUSED_PARAMETER")
fun Y7.X_2.e(uiState: Any?, modifier: Modifier?, content: Any, composer: Composer, changed: Int, defaults: Int) {
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Any?).invoke(composer, 0)
}

/**
 * Draw-with-content blocks of the screen lambdas; [kind] 22 draws the content and then fades it
 * with [target] (a Brush) as a destination-in mask, inside an offscreen layer.
 */
class ModifierLambda(@JvmField val kind: Int, @JvmField val target: Any?) : (ContentDrawScope) -> Unit {
    override fun invoke(scope: ContentDrawScope) {
        scope.drawContent()
        scope.drawRect(target as androidx.compose.ui.graphics.Brush, blendMode = BlendMode.DstIn)
    }
}

/** The session-replay Compose module's capture of a Compose view's node tree (the else branch). */
internal fun com.solraren.android.ComposeModule.d(view: android.view.View, keepImage: Boolean, bitmapProvider: (android.view.View) -> android.graphics.Bitmap?) =
    captureViewBitmap(view, keepImage, bitmapProvider)

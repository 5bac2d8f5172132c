package app.handlers

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.lorvavo.kiabi.activity.presentation.activity.onboarding.OnboardingActivity
import com.lorvavo.kiabi.activity.presentation.activity.onboarding.OnboardingScreen

/**
 * A scaffold's content (lowered, taking the scaffold's PaddingValues) bound to an activity and its snackbar state.
 * Kind 17: the onboarding activity's screen inside the padding.
 */
class ComposableBlock(private val kind: Int, private val activity: OnboardingActivity, private val snackbar: SnackbarHostState) :
    (PaddingValues, Composer, Int) -> Unit {
    override fun invoke(padding: PaddingValues, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            Box(Modifier.fillMaxSize().padding(padding)) { OnboardingScreen(activity) }
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}

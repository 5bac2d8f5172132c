package app.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.lorvavo.kiabi.activity.presentation.activity.onboarding.OnboardingActivity
import com.lorvavo.kiabi.activity.presentation.activity.onboarding.OnboardingScreen

/**
 * Body of a screen's content lambda (Composer, changed); [kind] 8 is the onboarding activity's
 * screen, the only body the app names.
 */
class ScreenBodyLambda(@JvmField val kind: Int, @JvmField val target: Any?) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        val activity = target as OnboardingActivity
        val body: @Composable () -> Unit = { OnboardingScreen(activity) }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
        return Unit
    }
}

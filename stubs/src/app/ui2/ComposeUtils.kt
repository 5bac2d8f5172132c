// Stands for remember { SnackbarHostState() } (androidx.compose.material3.SnackbarHostState), lowered:
// rememberOnboardingState(key, composer, changed).
package app.ui2

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composer

object ComposeUtils {
    @JvmStatic
    fun rememberOnboardingState(key: Any?, composer: Composer, changed: Int): SnackbarHostState {
        composer.startReplaceGroup(1849434622)
        var value = composer.rememberedValue()
        if (value === Composer.Empty) {
            value = SnackbarHostState()
            composer.updateRememberedValue(value)
        }
        composer.endReplaceGroup()
        return value as SnackbarHostState
    }
}

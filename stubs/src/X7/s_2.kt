// Stands for compose-ui's resources() (androidx.compose.ui.res): the resources of LocalContext, read together with
// LocalConfiguration so a configuration change recomposes.
package X7

import android.content.res.Resources
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext

object s_2 {
    @Composable
    @ReadOnlyComposable
    fun b(): Resources {
        LocalConfiguration.current
        return LocalContext.current.resources
    }
}

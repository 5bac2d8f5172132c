// Stands for androidx.compose.material3.adaptive.WindowAdaptiveInfo: a = windowSizeClass, b = windowPosture;
// currentWindowAdaptiveInfo(composer) = currentWindowAdaptiveInfo() called with an explicit composer (the code
// held that function's body inlined).
package E0

import androidx.compose.material3.adaptive.WindowAdaptiveInfo
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

typealias f_2 = WindowAdaptiveInfo

val WindowAdaptiveInfo.a get() = windowSizeClass
val WindowAdaptiveInfo.b get() = windowPosture

fun currentWindowAdaptiveInfo(composer: Composer): WindowAdaptiveInfo {
    val body: @Composable () -> WindowAdaptiveInfo = { androidx.compose.material3.adaptive.currentWindowAdaptiveInfo() }
    @Suppress("UNCHECKED_CAST")
    return (body as (Composer, Int) -> WindowAdaptiveInfo).invoke(composer, 0)
}

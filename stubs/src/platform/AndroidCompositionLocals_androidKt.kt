// Stands for androidx.compose.ui.platform.AndroidCompositionLocals_androidKt (a Java facade Kotlin code can't
// name): b = LocalContext. Also FillElement: androidx.compose.foundation.layout.FillElement (private in the
// library), seen as the Modifier it is. Callers import these from here instead.
package platform

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext

object AndroidCompositionLocals_androidKt {
    @JvmField
    val b: ProvidableCompositionLocal<android.content.Context> = LocalContext
}

typealias FillElement = Modifier

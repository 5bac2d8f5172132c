@file:Suppress("UNCHECKED_CAST")

package common

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.vector.ImageVector
import imaging.ImageCallbacks
import model.CropRequest

/**
 * Two small actions ObfuscatedCompositeLambda (app.shop) builds: kind 9 hands a picture and its
 * crop request to the image callbacks; kind 15 runs the callback, then closes the sheet (state to false).
 */
class CommonLambda(@JvmField val kind: Int, @JvmField val first: Any?, @JvmField val second: Any?) : Function0<Unit>, Function1<Any?, Unit> {
    override fun invoke() {
        if (kind == 15) {
            (first as Function0<*>).invoke()
            (second as MutableState<Any?>).value = false
        }
    }

    override fun invoke(p1: Any?) {
        if (kind == 9) (first as ImageCallbacks).onCropped(second as CropRequest, p1)
    }
}

/** Shared values of the screens. */
object CommonSingletons {
    /** The back arrow of a top bar. */
    @JvmField
    val backIcon: ImageVector = Icons.AutoMirrored.Filled.ArrowBack
}

// Stands for androidx.camera.lifecycle.ProcessCameraProvider's static side: h = its Companion (getInstance).
package V

import androidx.camera.lifecycle.ProcessCameraProvider

object e_2 {
    @JvmField
    val h: ProcessCameraProvider.Companion = ProcessCameraProvider.Companion
}

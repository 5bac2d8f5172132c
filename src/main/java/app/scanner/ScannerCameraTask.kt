package app.scanner

import android.content.Context
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageCapture
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.lifecycle.LifecycleOwner
import java.util.concurrent.Executors

/**
 * Binds the scanner's camera once the camera provider is ready (posted on the main executor by
 * the scanner's preview view factory): the preview into [previewView], barcode analysis handing
 * each read value to [onBarcodeScanned], and [imageCapture], to [lifecycleOwner] on the back
 * camera. [scanner] and [kind] tell the call sites apart.
 */
class ScannerCameraTask(
    @JvmField val scanner: BarcodeScannerScreen,
    @JvmField val context: Context,
    @JvmField val previewView: PreviewView,
    @JvmField val lifecycleOwner: LifecycleOwner,
    @JvmField val imageCapture: ImageCapture,
    @JvmField val onBarcodeScanned: Function1<Any?, Unit>,
    @JvmField val kind: Int,
) : Runnable {
    private companion object {
        private val analysisExecutor = Executors.newSingleThreadExecutor()
    }

    override fun run() {
        val cameraProvider = ProcessCameraProvider.getInstance(context).get()
        val preview = Preview.Builder().build().also { it.setSurfaceProvider(previewView.surfaceProvider) }
        val analysis = ImageAnalysis.Builder().build()
        analysis.setAnalyzer(analysisExecutor, BarcodeAnalyzer { barcode -> onBarcodeScanned(barcode) })
        cameraProvider.unbindAll()
        cameraProvider.bindToLifecycle(lifecycleOwner, CameraSelector.DEFAULT_BACK_CAMERA, preview, analysis, imageCapture)
    }
}

package app.scanner

import androidx.camera.core.ExperimentalGetImage
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import barcode.BarcodeScanCallback
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.common.InputImage

/**
 * Hands each camera frame to ML Kit's barcode scanner and passes the value of the first barcode
 * found to [callback]. The frame is closed once the scan completes, so CameraX sends the next one.
 */
class BarcodeAnalyzer(private val callback: BarcodeScanCallback) : ImageAnalysis.Analyzer {
    private val scanner = BarcodeScanning.getClient()

    @ExperimentalGetImage
    override fun analyze(imageProxy: ImageProxy) {
        val mediaImage = imageProxy.image
        if (mediaImage == null) {
            imageProxy.close()
            return
        }
        val image = InputImage.fromMediaImage(mediaImage, imageProxy.imageInfo.rotationDegrees)
        scanner.process(image)
            .addOnSuccessListener { barcodes ->
                barcodes.firstOrNull()?.rawValue?.let { callback.onBarcodeScanned(it) }
            }
            .addOnCompleteListener { imageProxy.close() }
    }
}

/*
 * Shows a live back-camera preview in Compose and feeds its frames to a BarcodeAnalyzer, which
 * reports codes through the callback. The executor and the ImageAnalysis use case are remembered
 * across recompositions. The AndroidView factory waits for the camera provider, then on the main
 * thread binds the preview and the analysis to the composition's lifecycle owner. Disposing the
 * composable clears the analyzer and shuts the executor down.
 */
package app.scanner

import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.core.content.ContextCompat
import barcode.BarcodeScanCallback
import java.util.concurrent.Executors

class BarcodeScannerScreen() {
    @Composable
    fun BarcodeScannerView(onBarcodeScanned: BarcodeScanCallback) {
        val lifecycleOwner = LocalLifecycleOwner.current
        // A single background thread runs the analyzer, so frames are analyzed one at a time and
        // off the main thread.
        val analysisExecutor = remember { Executors.newSingleThreadExecutor() }
        val imageAnalyzer = remember {
            ImageAnalysis.Builder()
                .build()
        }

        DisposableEffect(Unit) {
            onDispose {
                imageAnalyzer.clearAnalyzer()
                analysisExecutor.shutdown()
            }
        }

        androidx.compose.ui.viewinterop.AndroidView(
            factory = { context ->
                val previewView = PreviewView(context)
                val cameraProviderFuture = ProcessCameraProvider.getInstance(context)

                cameraProviderFuture.addListener({
                    val cameraProvider = cameraProviderFuture.get()

                    val preview = Preview.Builder()
                        .build()
                        .also {
                            it.setSurfaceProvider(previewView.surfaceProvider)
                        }

                    val cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA

                    // Unbinding first clears any use cases this provider bound earlier, before the
                    // new binding is made.
                    cameraProvider.unbindAll()
                    val camera = cameraProvider.bindToLifecycle(
                        lifecycleOwner,
                        cameraSelector,
                        preview,
                        imageAnalyzer
                    )

                    camera.cameraControl.setLinearZoom((0.03f))

                        // The analyzer is attached only after binding, and it runs on the single
                        // analysis thread.
                        imageAnalyzer.setAnalyzer(analysisExecutor, BarcodeAnalyzer(onBarcodeScanned))
                }, ContextCompat.getMainExecutor(context))

                previewView
            }
        )
    }
}

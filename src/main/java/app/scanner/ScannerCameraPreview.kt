package app.scanner

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import result.Result

/** The camera side of the scanner screen: the CameraX preview with its ML Kit barcode analysis. */
typealias ScanController = BarcodeScannerScreen

/**
 * The live camera preview of the scanner; each barcode read is handed to [viewModel], whose
 * status flow looks the product up (a barcode equal to the last one starts no new lookup).
 * [scanState] is the lookup's current result, drawn over this preview by the caller.
 */
@Composable
fun ScannerCameraPreview(controller: ScanController, scanState: State<Result<*>>, viewModel: ScannerViewModel) {
    controller.BarcodeScannerView { barcode -> viewModel.scannedBarcode.value = barcode }
}

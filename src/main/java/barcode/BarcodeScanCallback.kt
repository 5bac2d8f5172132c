package barcode

/** Receives the value of each barcode the camera reads. */
fun interface BarcodeScanCallback {
    fun onBarcodeScanned(barcode: String)
}

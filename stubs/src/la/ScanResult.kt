// Stands for com.google.mlkit.vision.barcode.common.Barcode (ML Kit, served); its internal source (field `a`,
// read as `source`) answers rawValue(), which is the barcode's getRawValue().
package la

import com.google.mlkit.vision.barcode.common.Barcode

typealias ScanResult = Barcode

/** The barcode's internal source, as the app reads it: only rawValue() is called. */
class BarcodeSource(private val barcode: Barcode) {
    fun rawValue(): String? = barcode.rawValue
}

val Barcode.source: BarcodeSource get() = BarcodeSource(this)

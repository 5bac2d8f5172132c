// Stands for com.google.mlkit.vision.barcode.common.Barcode (ML Kit, served) under a second readable name; its
// internal source is read as `data`, and data.rawValue() is the barcode's getRawValue().
package scan

import com.google.mlkit.vision.barcode.common.Barcode
import la.BarcodeSource

typealias ScanResult = Barcode

val Barcode.data: BarcodeSource get() = BarcodeSource(this)

// Stands for coil3.size.Size (TargetSize) and coil3.size.Precision (SizePrecision).
package app.size

typealias TargetSize = coil3.size.Size
typealias SizePrecision = coil3.size.Precision

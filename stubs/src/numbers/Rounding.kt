// Stands for kotlin.math.MathKt under a readable name: toInt(value) = value.roundToInt() (app.math.Rounding).
package numbers

typealias Rounding = app.math.Rounding

// Stands for kotlin.time.DurationUnit.
package df

typealias d_2 = kotlin.time.DurationUnit

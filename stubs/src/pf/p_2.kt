// Stands for kotlin.time.Instant (the review date; read with toJavaInstant()).
package pf

typealias p_2 = kotlin.time.Instant

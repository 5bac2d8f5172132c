// Stands for kotlin.time.Instant (a review's date; also named pf.p_2).
package dates

typealias ReviewDate = kotlin.time.Instant

// Stands for kotlinx.datetime.format.DateTimeFormatBuilder.WithTime (short name w_2):
// k(padding) = hour, s(padding) = minute, j(padding) = second.
package qf

import kotlinx.datetime.format.DateTimeFormatBuilder
import kotlinx.datetime.format.Padding

typealias w_2 = DateTimeFormatBuilder.WithTime

fun w_2.k(padding: Padding) = hour(padding)

fun w_2.s(padding: Padding) = minute(padding)

fun w_2.j(padding: Padding) = second(padding)

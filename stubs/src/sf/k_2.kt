// Stands for kotlinx-datetime's format structures (kotlinx.datetime.internal.format, internal to the served
// kotlinx-datetime, so named with the suppression the other internal aliases use): k_2 = FormatStructure,
// n = NonConcatenatedFormatStructure, c_2 = BasicFormatStructure (a = directive), f_2 = ConcatenatedFormatStructure
// (a = formats), h_2 = ConstantFormatStructure, t_2 = SignedFormatStructure (a = format),
// b_2 = AlternativesParsingFormatStructure (a = mainFormat, b = formats), p_2 = OptionalFormatStructure (b = format).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_RECEIVER_TYPE")
package sf

import kotlinx.datetime.internal.format.AlternativesParsingFormatStructure
import kotlinx.datetime.internal.format.BasicFormatStructure
import kotlinx.datetime.internal.format.ConcatenatedFormatStructure
import kotlinx.datetime.internal.format.ConstantFormatStructure
import kotlinx.datetime.internal.format.FormatStructure
import kotlinx.datetime.internal.format.NonConcatenatedFormatStructure
import kotlinx.datetime.internal.format.OptionalFormatStructure
import kotlinx.datetime.internal.format.SignedFormatStructure

typealias k_2 = FormatStructure<*>
typealias n = NonConcatenatedFormatStructure<*>
typealias c_2 = BasicFormatStructure<*>
typealias f_2 = ConcatenatedFormatStructure<*>
typealias h_2 = ConstantFormatStructure<*>
typealias t_2 = SignedFormatStructure<*>
typealias b_2 = AlternativesParsingFormatStructure<*>
typealias p_2 = OptionalFormatStructure<*>

val c_2.a: Any? get() = this.directive
val f_2.a: List<n> get() = this.formats
val t_2.a: k_2 get() = this.format
val b_2.a: k_2 get() = this.mainFormat
val b_2.b: List<k_2> get() = this.formats
val p_2.b: k_2 get() = this.format

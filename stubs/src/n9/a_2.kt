// Stands for androidx.webkit.WebMessageCompat: a = getData(), b = getType().
package n9

import androidx.webkit.WebMessageCompat

typealias a_2 = WebMessageCompat

val WebMessageCompat.a: String? get() = data

val WebMessageCompat.b: Int get() = type

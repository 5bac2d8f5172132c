// qf.y = kotlinx.datetime.format.DateTimeFormatBuilder; e(text) = chars(text). Only app.ui2's
// appendChar (uncalled) uses it.
package qf

import kotlinx.datetime.format.DateTimeFormatBuilder

typealias y = DateTimeFormatBuilder

fun y.e(text: String) = chars(text)

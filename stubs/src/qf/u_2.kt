// qf.u_2 = kotlinx.datetime.format.DateTimeFormatBuilder.WithDate; n(padding) = day(padding). Only
// app/ui2/ViewMappers.resetToZero (uncalled) uses it, so the member is a best reading of an R8 format lambda.
package qf

import kotlinx.datetime.format.DateTimeFormatBuilder
import kotlinx.datetime.format.Padding

typealias u_2 = DateTimeFormatBuilder.WithDate

fun u_2.n(padding: Padding) = day(padding)

// Stands for kotlin.NoWhenBranchMatchedException; the int is the R8 merge selector.
package Ie

class o(@Suppress("UNUSED_PARAMETER") selector: Int) : NoWhenBranchMatchedException()

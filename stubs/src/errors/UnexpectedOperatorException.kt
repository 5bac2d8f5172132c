// Stands for kotlin.NoWhenBranchMatchedException (thrown by a `when` that matched no branch); the
// Int is the merged-class selector of the lowered code and is not used.
package errors

class UnexpectedOperatorException(@Suppress("UNUSED_PARAMETER") selector: Int) : NoWhenBranchMatchedException()

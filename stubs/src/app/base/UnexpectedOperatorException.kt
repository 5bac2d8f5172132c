// Stands for kotlin.NoWhenBranchMatchedException, already stood for by errors.UnexpectedOperatorException.
package app.base

typealias UnexpectedOperatorException = errors.UnexpectedOperatorException

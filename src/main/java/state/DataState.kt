package state

/** A loaded value of a screen: result.SuccessResult, or an error / loading result. */
typealias DataState = result.Result<*>

package data

/** A loaded slot's state (the app's Result) and its error, under the names the shop lambdas import. */
typealias Resource = result.Result<*>
typealias ResourceError = result.ErrorResult

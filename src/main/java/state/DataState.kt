package state

/** A loaded value of a screen: result.SuccessResult, or an error / loading result. */
typealias DataState = result.Result<*>

/** The same result under the name the store sheet (app.feature.store.SheetBodyLambda) gives it. */
typealias ResultState = result.Result<*>

package app.result

/** A published remote-config value: result.SuccessResult or result.ErrorResult. */
typealias DataState = result.Result<*>

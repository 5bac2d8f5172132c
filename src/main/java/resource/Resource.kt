package resource

/**
 * The state a product-screen slot holds (loading, data, error): the app's [result.Result], of
 * any value type. Screens pass it on unchanged and read it with the result helpers.
 */
typealias Resource = result.Result<*>

package app.model2

/**
 * The size of the product page under the name its header and optimal-size items (app.ui.content
 * ScreenContentLambda kinds 2, 3) read it by: its eco contributions are the lines summed under the price.
 */
typealias OrderEntity = SizeVariant

/** The eco contributions of a size. */
val SizeVariant.lines: List<EcoContribution>? get() = ecoContributions

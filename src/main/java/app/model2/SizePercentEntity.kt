package app.model2

/** A recommended size and how well it fits, as the optimal-size result carries it. */
typealias SizePercentEntity = Size2

package app.model2

/** Stock state of a size in a store. */
enum class DeliveryMode { InStock, AlmostOutOfStock, OutOfStock, Unknown }

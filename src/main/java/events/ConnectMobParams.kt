package events

import app.model2.ProductEntity
import kotlinx.coroutines.flow.StateFlow

/** A product stream handed to the product sheet: the latest product (or null before the first one). */
typealias ConnectMobParams = StateFlow<ProductEntity?>

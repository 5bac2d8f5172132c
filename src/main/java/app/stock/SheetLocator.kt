package app.stock

import app.model2.ProductStockEntity

/** Reads the current stock of the product shown in a size sheet (null when unknown). */
fun interface SheetLocator : java.io.Serializable {
    suspend operator fun invoke(): ProductStockEntity?
}

// Stands for a merged supplier interface of library code answering a new map.
package suppliers

interface MapSupplier {
    fun createMap(): Any
}

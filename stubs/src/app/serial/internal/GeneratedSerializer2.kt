// Stands for kotlinx.serialization.internal.CachedNames (internal to the library): a descriptor's element names.
package app.serial.internal

interface GeneratedSerializer2 {
    fun getElementNames(): Set<String>
}

// Stands for androidx.compose.ui.modifier.SingleLocalMap (internal to compose-ui, so a small class doing the same):
// a modifier-local map holding one key, PropertyMap(key); setValue/getValue/containsKey only for that key.
package app.modifier

class PropertyMap(private val key: PropertyKey) {
    private var value: Any? = null

    fun containsKey(propertyKey: PropertyKey): Boolean = propertyKey === key

    fun getValue(propertyKey: PropertyKey): Any? {
        check(propertyKey === key) { "Check failed." }
        return value
    }

    fun setValue(propertyKey: PropertyKey, any: Any) {
        check(propertyKey === key) { "Check failed." }
        value = any
    }
}

// Stands for Firebase components' OptionalProvider (a Deferred provider): delegate is the provider once given
// (EMPTY before), handler the callback waiting for it.
package app.components

import app.providers.Value
import app.providers.ValueHandler

class DeferredValue {
    @JvmField
    var delegate: Value<Any?> = EMPTY

    @JvmField
    var handler: ValueHandler? = null

    companion object {
        @JvmField
        val EMPTY: Value<Any?> = Value { null }
    }
}

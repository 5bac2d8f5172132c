// Stands for kotlinx.serialization.json.internal.JsonTreeReader (kotlinx-serialization-json, Kotlin-internal), whose
// continuation app/model/SuspendCallState copies: collect(reader, scope, continuation) = its private suspend
// readObject(DeepRecursiveScope), called by reflection (no accessor is public; Java names the reader's type in place).
package app.model

import kotlin.coroutines.Continuation

object FieldCollector {
    private val readObject = Class.forName("kotlinx.serialization.json.internal.JsonTreeReader")
        .getDeclaredMethod("readObject", DeepRecursiveScope::class.java, Continuation::class.java).apply { isAccessible = true }

    @JvmStatic
    fun collect(reader: Any, scope: DeepRecursiveScope<*, *>?, continuation: Continuation<*>): Any? =
        readObject.invoke(reader, scope, continuation)
}

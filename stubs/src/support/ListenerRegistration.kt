// Stands for com.google.android.gms.common.api.internal.ListenerHolder: holds a listener under a key made of the
// listener and its type name.
package support

import gmscalls.ListenerToken

class ListenerRegistration(listener: Any?) {
    @JvmField
    val key: ListenerToken? = listener?.let { ListenerToken(it, it.javaClass.simpleName) }
}

// Stands for com.google.android.gms.common.api.internal.ListenerHolder.ListenerKey (its listener and listenerType;
// the real class keeps the listener private).
package gmscalls

class ListenerToken(@JvmField val listener: Any?, @JvmField val listenerType: String)

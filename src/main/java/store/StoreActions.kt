package store

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Call
import androidx.compose.material.icons.filled.Phone
import androidx.compose.material.icons.filled.Place
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

/** The store's phone button: the number goes to onPhone (kind 0). */
class PhoneAction(private val onPhone: Function1<*, *>?, private val phone: String, private val kind: Int) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (onPhone as ((Any?) -> Any?)?)?.invoke(phone)
    }
}

/** The store's select button: the store goes to onSelect (kind 0). */
class StoreAction(private val onSelect: Function1<*, *>?, private val store: Any?, private val kind: Int) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (onSelect as ((Any?) -> Any?)?)?.invoke(store)
    }
}

/** The icons of the store's buttons: call, phone and place. */
object StoreActionContents {
    @JvmField val primaryActionContent: @Composable () -> Unit = { Icon(Icons.Filled.Call, null) }
    @JvmField val phoneActionContent: @Composable () -> Unit = { Icon(Icons.Filled.Phone, null) }
    @JvmField val storeActionContent: @Composable () -> Unit = { Icon(Icons.Filled.Place, null) }
}

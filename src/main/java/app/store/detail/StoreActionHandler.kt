/*
 * Turns store-detail actions into platform intents: kind 0 opens a map for a StoreEntity, kind 2
 * starts navigation to it, kind 1 dials a number, and other kinds only show a message. When no URI
 * can be built or the activity fails to start, scope.fetchWithDefaults shows one shared message.
 */
package app.store.detail

import app.model2.StoreEntity
import app.ui.screens.dialPhone
import app.ui2.fetchWithDefaults
import app.ui2.parseAction
import android.content.Context
import android.content.Intent
import android.net.Uri
import activity.main.coroutines.MainScaffoldController
import kotlin.jvm.functions.Function1

class StoreActionHandler(
    @JvmField val kind: Int,
    @JvmField val context: Context,
    @JvmField val scope: MainScaffoldController,
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        val context = this.context
        when (kind) {
            0 -> {
                val store = p1 as StoreEntity
                // Coordinates win when both are set: 52.1 and 4.3 give geo:0,0?q=52.1,4.3.
                // Otherwise all address lines, the postal code and the locality are joined by
                // spaces, passed through parseAction and used with the store name in parentheses.
                // Empty lines or a null postal code or locality leave the URI null.
                val geoUri = store.latitude?.let { lat -> store.longitude?.let { lng -> Uri.parse("geo:0,0?q=$lat,$lng") } }
                    ?: store.addressLines.takeIf { it.isNotEmpty() }?.let { lines ->
                        store.postalCode?.let { postal ->
                            store.locality?.let { locality ->
                                val address = "${lines.joinToString(" ")} $postal $locality".parseAction()
                                val mapName = store.name?.parseAction()
                                Uri.parse("geo:0,0?q=$address($mapName)")
                            }
                        }
                    }
                if (geoUri != null) {
                    try {
                        context.startActivity(Intent(Intent.ACTION_VIEW, geoUri))
                    } catch (e: Exception) {
                        e.printStackTrace()
                        scope.fetchWithDefaults(context.getString(2131886457))
                    }
                } else {
                    scope.fetchWithDefaults(context.getString(2131886457))
                }
            }

            1 -> {
                val phoneNumber = p1 as String
                dialPhone(context, phoneNumber, StoreContextAction(0, context, scope))
            }

            2 -> {
                val store = p1 as StoreEntity
                // Same fallback order as kind 0, but without a name label.
                val navUri = store.latitude?.let { lat -> store.longitude?.let { lng -> Uri.parse("google.navigation:q=$lat,$lng") } }
                    ?: store.addressLines.takeIf { it.isNotEmpty() }?.let { lines ->
                        store.postalCode?.let { postal ->
                            store.locality?.let { locality ->
                                Uri.parse("google.navigation:q=${"${lines.joinToString(" ")} $postal $locality".parseAction()}")
                            }
                        }
                    }
                if (navUri != null) {
                    try {
                        context.startActivity(Intent(Intent.ACTION_VIEW, navUri))
                    } catch (e: Exception) {
                        e.printStackTrace()
                        scope.fetchWithDefaults(context.getString(2131886457))
                    }
                } else {
                    scope.fetchWithDefaults(context.getString(2131886457))
                }
            }

            else -> {
                // Throws ClassCastException unless the argument is a String, although its value is
                // otherwise unused.
                p1 as String
                scope.fetchWithDefaults(context.getString(2131886829))
            }
        }
    }

    /**
     * Builds a kind 3 handler, which takes the else branch.
     */
    constructor(scope: MainScaffoldController, context: Context) : this(3, context, scope)
}

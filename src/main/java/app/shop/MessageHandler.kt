/*
 * Routes a received string to ActionEventSessionParser.fetchWithDefaults together with the stored
 * MainScaffoldController. All four branches make the identical call, so the variant value never
 * changes the behaviour.
 */
package app.shop

import activity.main.coroutines.MainScaffoldController
import app.ui2.ActionEventSessionParser

class MessageHandler(private val receiver: MainScaffoldController, private val variant: Int) : (String) -> Unit {
    override fun invoke(message: String) {
        when (variant) {
            0 -> ActionEventSessionParser.fetchWithDefaults(receiver, message)
            1 -> ActionEventSessionParser.fetchWithDefaults(receiver, message)
            2 -> ActionEventSessionParser.fetchWithDefaults(receiver, message)
            else -> ActionEventSessionParser.fetchWithDefaults(receiver, message)
        }
    }
}

/*
 * Serves as a content lambda taking padding, a Composer and change flags, and draws the shared
 * message text inside that padding with MaintenanceMessage or ErrorMessage.
 */
package app.maintenance2

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import screens.ErrorMessage
import screens.MaintenanceMessage

// mode 0 shows the maintenance message, any other mode the error message
class MessageContent(
	private val mode: Int,
	private val message: MutableState<String>
) : (PaddingValues, Composer, Int) -> Unit {
	/**
	 * The text is read from message.value on each call, so later writes show on the next draw.
	 */
	override fun invoke(paddingValues: PaddingValues, composer: Composer, changed: Int) {
		when (mode) {
			0 -> MaintenanceMessage(
				Modifier.padding(paddingValues),
				message.value,
				composer,
				0,
				0
			)
			
			else -> ErrorMessage(
				Modifier.padding(paddingValues),
				message.value,
				composer,
				0,
				0
			)
		}
	}
}

// Stands for androidx.compose.ui.semantics.SemanticsPropertiesKt: setDescription = contentDescription,
// setRole = role (the Role's int value: 5 = Role.Image).
package app.ui.semantics

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role

object UrlActions {
    fun setDescription(receiver: SemanticsPropertyReceiver, description: String) {
        receiver.contentDescription = description
    }

    fun setRole(receiver: SemanticsPropertyReceiver, role: Int) {
        // Any value outside 0 to 5 becomes Role.DropdownList here, not a role with that value.
        receiver.role = when (role) {
            0 -> Role.Button
            1 -> Role.Checkbox
            2 -> Role.Switch
            3 -> Role.RadioButton
            4 -> Role.Tab
            5 -> Role.Image
            else -> Role.DropdownList
        }
    }
}

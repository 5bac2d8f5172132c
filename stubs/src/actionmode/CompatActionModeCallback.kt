// Stands for the callback of androidx.appcompat.view.SupportActionModeWrapper.CallbackWrapper as the merged class
// implements it (menus arrive as SupportMenu).
package actionmode

import actionmenu.ActionMenu
import android.view.MenuItem

interface CompatActionModeCallback {
    fun onCreateActionMode(mode: CompatActionMode, menu: ActionMenu): Boolean
    fun onPrepareActionMode(mode: CompatActionMode, menu: ActionMenu): Boolean
    fun onActionItemClicked(mode: CompatActionMode, item: MenuItem): Boolean
    fun onDestroyActionMode(mode: CompatActionMode)
}

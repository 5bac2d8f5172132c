/*
 * Keeps the WISHLIST badge entry in step with the wishlist and, on Android 13 or later, may prompt
 * about notifications. A non-empty list sets the badge to the item count; an empty list removes
 * the entry and compacts the map as the cart badge update does. The prompt first starts a
 * background snapshot of the permission setting on the main view model, then shows an alert dialog
 * whose positive button is handled by DialogClickListener and negative button by
 * CancelClickListener.
 */
@file:OptIn(com.google.accompanist.permissions.ExperimentalPermissionsApi::class)

package activity.main.coroutines

import android.app.AlertDialog
import android.os.Build
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.lifecycle.viewModelScope
import app.navigation2.MainTab
import a7.b
import com.lorvavo.kiabi.R
import com.lorvavo.kiabi.activity.presentation.activity.main.MainActivity
import deeplink.CancelClickListener
import deeplink.DialogClickListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

fun updateWishlistBadge(
    sizeState: a7.a_2,
    activity: MainActivity,
    wishlistItems: State<List<String>>,
    badgeCounts: MutableState<Map<MainTab, String>>,
    dialogDismissed: MutableState<Boolean>
) {
    if (wishlistItems.value.isNotEmpty()) {
        badgeCounts.value = (badgeCounts.value + (MainTab.WISHLIST to wishlistItems.value.size.toString()))
        if (Build.VERSION.SDK_INT >= 33) {
            // Both checks must pass: sizeState.b() must differ from a7.d_2.a and the list must
            // hold at least two items, so a single item never prompts.
            if (sizeState.b() != a7.d_2.a && wishlistItems.value.size >= 2) {
                // This function only reads dialogDismissed, so while it stays false each
                // qualifying call shows the dialog again.
                if(!dialogDismissed.value) {
                    val viewModel = MainActivity.getMainViewModel(activity)
                    // The snapshot runs on the IO dispatcher in the view model's scope, so the
                    // dialog below is shown without waiting for it.
                    viewModel.viewModelScope.launch(Dispatchers.IO) {
                        viewModel.snapshotPermissionSetting()
                    }

                    val dialog = AlertDialog.Builder(activity)
                        .setTitle(activity.getString(R.string.activity_main_dialog_notifications_title))
                        .setMessage(activity.getString(R.string.activity_main_dialog_notifications_text))
                        .setIcon(R.drawable.ic_notifications)
                        .setPositiveButton(
                            activity.getString(R.string.dialog_cta_ok),
                            DialogClickListener(1, activity)
                        )
                        .setNegativeButton(
                            activity.getString(R.string.dialog_cta_cancel),
                            CancelClickListener()
                        )
                    dialog.create().show()
                }
            }
        }
    } else {
        val updatedBadgeCounts = badgeCounts.value.toMutableMap()
        updatedBadgeCounts.remove(MainTab.WISHLIST)
        // E.g. {WISHLIST, CART} minus WISHLIST leaves one entry, which mapOf copies into a new
        // map.
        badgeCounts.value = when (updatedBadgeCounts.size) {
            0 -> emptyMap()
            1 -> mapOf(updatedBadgeCounts.entries.last().toPair())
            else -> updatedBadgeCounts
        }
    }
}

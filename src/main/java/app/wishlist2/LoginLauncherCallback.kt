/*
 * Clears the loading flag and launches the shop login through the given launcher and context, with
 * null as the last argument. Variants 0 and 1 clear the flag before launching, and the others
 * clear it afterwards.
 */
package app.wishlist2

import android.content.Context
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.MutableState
import app.screens.ShopLoginLauncher

class LoginLauncherCallback(
    private val launcher: ActivityResultLauncher<Any>,
    private val context: Context,
    private val loading: MutableState<Boolean>,
    private val variant: Int
) : () -> Unit {
    override fun invoke() {
        when (variant) {
            0 -> {
                loading.value = false
                ShopLoginLauncher.launch(launcher, context, null)
            }
            1 -> {
                loading.value = false
                ShopLoginLauncher.launch(launcher, context, null)
            }
            2 -> {
                // Here the launch call runs first, so loading stays true until launch returns.
                ShopLoginLauncher.launch(launcher, context, null)
                loading.value = false
            }
            else -> {
                ShopLoginLauncher.launch(launcher, context, null)
                loading.value = false
            }
        }
    }
}

/*
 * Adds one to the stored cart count inside a preferences edit, and treats a null count read
 * through CartFlow as 0.
 */
package app.prefs

import androidx.datastore.preferences.core.MutablePreferences

class IncrementCartCount(private val keys: UserPreferences) {
    suspend operator fun invoke(prefs: MutablePreferences) {
        val cartFlow = CartFlow(this.keys.dataStore.data, this.keys, 3)
        val cart = hf.i0_2.o(cartFlow) as Int? ?: 0
        prefs[this.keys.cartNbProducts] = cart + 1
    }
}

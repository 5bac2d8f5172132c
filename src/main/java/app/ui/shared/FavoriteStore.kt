/*
 * Data class whose generated equals, hashCode, copy and toString use only the nullable storeName.
 */
package app.ui.shared

import app.ui.screens.HashMixer

data class FavoriteStore(
    val storeName: String?,
) : HashMixer()

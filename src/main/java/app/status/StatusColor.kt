package app.status

import androidx.compose.ui.graphics.Color

/**
 * Swatch colours by colour code. Only the code the app names is known: INCONNU (unknown), drawn
 * white and struck through.
 */
enum class StatusColor(val color: Color) {
    INCONNU(Color.White),
}

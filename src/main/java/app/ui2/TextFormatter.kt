package app.ui2

import java.util.Locale

/** Display formatting of the short labels of the fit score row. */
internal object TextFormatter {
    /** The label with its first letter in title case ("petite" gives "Petite"); the rest is kept. */
    fun format(text: String): String =
        text.replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }
}

package app.ui2

/** The text the titled cards show for a title or subtitle: the string as the caller gives it. */
object StringFormatter {
    fun format(text: String): String = text
}

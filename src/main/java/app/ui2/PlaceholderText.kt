package app.ui2

/** The text shown where a value is missing (the overline card's subtitle): the given placeholder, as it stands. */
fun placeholderText(placeholder: String): String = placeholder

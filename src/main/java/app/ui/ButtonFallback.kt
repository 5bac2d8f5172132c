package app.ui

/**
 * Static string helpers called under this name: joinPath concatenates path parts, appendAndBuild
 * ends a toString builder with a long value and a suffix; blend picks the colour of a light/dark pair
 * for the current theme, as resolveTextColor does for a CompleteColor.
 */
class ButtonFallback {
  companion object {
    @JvmStatic
    fun joinPath(first: String, separator: String, last: String): String = first + separator + last

    @JvmStatic
    fun appendAndBuild(value: Long, suffix: String, builder: StringBuilder): String {
        builder.append(value)
        builder.append(suffix)
        return builder.toString()
    }

    @JvmStatic
    fun blend(light: Long, dark: Long): Long = app.ui2.ComposeUiHelpers.resolveTextColor(app.theme.CompleteColor(light, dark)).value.toLong()
  }
}

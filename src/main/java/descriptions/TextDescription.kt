package descriptions

/** An icon's accessible description. */
data class TextDescription(val text: String?)

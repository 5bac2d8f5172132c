package norlavo.vars

import logging.Logger2

/**
 * The stand-in for the session-replay SDK's custom variable checks (missing from the decompiled tree; the tree's
 * variant spec class holds the same rules but needs the merged switch lambda of app.internal): instance = the
 * logger; keyValidator / valueValidator = the name and value checks. An empty text is sent as
 * "cs-empty" and a text over the limit (name 512, value 255 characters) is cut, each with a warning.
 */
object CustomVarLogger {
    @JvmField
    val instance = Logger2("CustomVar")

    @JvmField
    val keyValidator = Validator("name", 512)

    @JvmField
    val valueValidator = Validator("value", 255)

    class Validator(private val what: String, private val maxLength: Int) {
        fun validate(text: String): String = when {
            text.isEmpty() -> {
                instance.warn("Custom Variable $what is empty. Custom Variable is sent but the $what is set to \"$EMPTY\"")
                EMPTY
            }
            text.length > maxLength -> {
                instance.warn("Custom Variable $what is too long: ${text.length} characters while the limit is $maxLength. Custom Variable is sent but the $what is truncated")
                text.substring(0, maxLength)
            }
            else -> text
        }
    }

    const val EMPTY = "cs-empty"
}

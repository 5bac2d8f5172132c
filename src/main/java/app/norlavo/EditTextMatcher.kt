/*
 * Matcher whose instances all compare equal to each other and share the EditText class's hash, so
 * hashed collections treat them as one entry.
 */
package app.norlavo

import android.widget.EditText

internal class EditTextMatcher {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as EditTextMatcher

        return EditText::class.java == EditText::class.java
    }

    override fun hashCode(): Int {
        return EditText::class.java.hashCode()
    }
}

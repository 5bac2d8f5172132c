/*
 * Wraps a SpannableString as a FeatureFlags subtype with value equality: two nodes are equal, and
 * hash alike, exactly when their texts compare equal.
 */
package app.norlavo

import android.text.SpannableString

class TextNode(
    val text: SpannableString
) : FeatureFlags() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextNode) return false

        if (text != other.text) return false

        return true
    }

    override fun hashCode(): Int {
        return text.hashCode()
    }

    override fun toString(): String {
        return "Text(charSequence=$text)"
    }
}

/*
 * Pairs a url with a word, both non-null, compared by value.
 */
package app.model2

data class CallToAction(
            val url: String,
            val word: String
        ) {
}

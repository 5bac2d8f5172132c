/*
 * Regex.replace transform that swaps each match for one fixed placeholder.
 */
package app.text2

val AnonymizedEmailReplacer = { _: MatchResult -> "CS_ANONYMIZED_EMAIL" }

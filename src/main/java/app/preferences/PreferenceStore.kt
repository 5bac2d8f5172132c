package app.preferences

/**
 * The action-link parser of UrlParserUseCases (a merged class: the Int picks which use case it
 * is). Action links are matched in DeepLinkHandler itself, so nothing calls into it.
 */
class PreferenceStore(@Suppress("UNUSED_PARAMETER") kind: Int)

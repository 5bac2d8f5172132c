package app.deeplink

/**
 * The action links the app opens itself, each with the pattern a whole link must match; the first
 * capture group holds the address or number the action needs.
 */
enum class ActionLinkType(val pattern: String) {
    MAIL("mailto:([^?]+)(\\?.*)?"),
    CALL("tel:(\\+?[0-9 .()-]+)"),
    WHATSAPP("https?://(?:api\\.)?whatsapp\\.com/send/?\\?phone=(\\+?[0-9]+).*"),
    WHATSAPP_UPDATED("https?://wa\\.me/(\\+?[0-9]+).*"),
    FACEBOOK_MESSENGER("https?://(?:www\\.)?(?:m\\.me|messenger\\.com)/.+"),
    FACEBOOK_PROFILE("https?://(?:www\\.|m\\.)?facebook\\.com/.+"),
    FACEBOOK_PROFILE_UPDATED("https?://(?:www\\.)?fb\\.com/.+"),
}

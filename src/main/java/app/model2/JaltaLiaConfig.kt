package app.model2

/**
 * JaltaLia specific configuration
 */
data class JaltaLiaConfig(val clientId: String, val domain: String, val scheme: String)

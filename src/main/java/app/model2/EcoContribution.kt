package app.model2

/**
 * Producer name paired with a Double amount; data class equality compares both fields.
 */
data class EcoContribution(val producer: String, val amount: Double)

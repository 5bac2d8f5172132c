package app.model2

/**
 * Country code with a mutable ArrayList of CountryEnvironmentEntity values.
 */
data class CountryEntity(val countryCode: String, val availableEnvironments: ArrayList<CountryEnvironmentEntity>)

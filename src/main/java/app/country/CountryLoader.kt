/*
 * Holds a country repository as a public property, with a constructor-only variant number.
 */
package app.country

import app.remote.CountryRepository

class CountryLoader(
    val countryRepository: CountryRepository,
    variant: Int
)

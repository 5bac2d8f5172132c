/*
 * Holds one store's address, location, contact, opening-hours and service details as a
 * kotlinx-serializable data class.
 */
package app.dto

import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so a JSON object missing any key still decodes.
 */
@Serializable
data class StoreDtoApiModel(
    val addressLines: List<String>? = null,
    val code: String? = null,
    val country: String? = null,
    val exceptionalClosingDays: List<String>? = null,
    val exceptionalOpeningHours: List<String>? = null,
    val id: String? = null,
    val latitude: Double? = null,
    val locality: String? = null,
    val longitude: Double? = null,
    val name: String? = null,
    val phone: String? = null,
    val postalCode: String? = null,
    val services: List<StoreServiceDto>? = null,
    val usualOpeningHours: List<String>? = null,
)

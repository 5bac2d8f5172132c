package app.dto

import kotlinx.serialization.Serializable

/** Information d'un magasin. */
@Serializable
data class StoreDtoApiModel(
    /** Ligne d'adresse du magasin. */
    val addressLines: List<String>? = null,

    /** Code du magasin. */
    val code: String? = null,

    /** Code pays du magasin. */
    val country: String? = null,

    /** Liste des jours de fermetures exceptionnelles du magasin. */
    val exceptionalClosingDays: List<ExceptionalClosingDto>? = null,

    /** Liste des jours d'ouvertures exceptionnelles du magasin. */
    val exceptionalOpeningHours: List<ExceptionalOpeningDto>? = null,

    /** Id du magasin. */
    val id: String? = null,

    /** Latitude du magasin. */
    val latitude: Double? = null,

    /** Ville du magasin. */
    val locality: String? = null,

    /** Longitude du magasin. */
    val longitude: Double? = null,

    /** Nom du magasin. */
    val name: String? = null,

    /** Numéro de téléphone du magasin. */
    val phone: String? = null,

    /** Code postal du magasin. */
    val postalCode: String? = null,

    /** Liste des services du magasin. */
    val services: List<StoreServiceDto>? = null,

    /** Liste des jours d'ouvertures du magasin en dehors de ses exceptions. */
    val usualOpeningHours: List<OpeningHoursDayDto>? = null,
)

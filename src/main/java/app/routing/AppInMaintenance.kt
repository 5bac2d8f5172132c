/*
 * Routing state carrying the message that MaintenanceActivity receives as an extra.
 */
package app.routing

data class AppInMaintenance(val message: String) : RoutingUiState()

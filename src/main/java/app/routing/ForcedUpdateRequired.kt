/*
 * Routing state that opens ForceUpdateActivity and finishes the routing activity.
 */
package app.routing

import app.model2.AppUpdateEntity

data class ForcedUpdateRequired(val appUpdateEntity: AppUpdateEntity) : RoutingUiState()

package app.routing

/** What the routing screen shows or where it sends the user; see RoutingStateCollector for the order of the rules. */
sealed class RoutingUiState

/** Before every source has answered. */
object LoadingState : RoutingUiState()

/** No connectivity: the no-network screen is started. */
object NoNetworkState : RoutingUiState()

/** Nothing stops the user: the main screen is started. */
object MainState : RoutingUiState()

/** Routing failed: the "no internet" message with a retry button. */
object ErrorState : RoutingUiState()

package screens

import routes.RouteContext
import runtime.ValueState

/** What a route's content is drawn with: the shared state and the navigation context. */
class RouteScope(val state: ValueState, val context: RouteContext)

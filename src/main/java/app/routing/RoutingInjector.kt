package app.routing

import com.lorvavo.kiabi.activity.presentation.activity.routing.RoutingActivity

/** The generated injector of RoutingActivity (it has no injected field). */
interface RoutingInjector {
    fun injectRoutingActivity(routingActivity: RoutingActivity)
}

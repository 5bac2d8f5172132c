/*
 * Injects a RoutingActivity once its context is available, guarded by its injected flag; kinds
 * other than 5 do nothing.
 */
package Yb

import android.content.Context
import androidx.activity.contextaware.OnContextAvailableListener
import app.routing.RoutingInjector
import com.lorvavo.kiabi.activity.presentation.activity.routing.RoutingActivity

/** Injects an activity from its activity component once its context is available; kind 5 is RoutingActivity. */
class ContextInjectionListener(private val activity: Any, private val kind: Int) : OnContextAvailableListener {
    override fun onContextAvailable(context: Context) {
        when (kind) {
            5 -> {
                val routingActivity = activity as RoutingActivity
                // The flag is set before injecting, so a second context callback on the same
                // activity skips injection.
                if (!routingActivity.injected) {
                    routingActivity.injected = true
                    (routingActivity.a() as RoutingInjector).injectRoutingActivity(routingActivity)
                }
            }
        }
    }
}

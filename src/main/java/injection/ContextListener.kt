/*
 * Injects dependencies into one of four activities when its context becomes available, with kind
 * choosing the activity. For the main and onboarding activities, each binding comes from the
 * activity's generated component, read as a ServiceModule, through that module's component
 * providers. The maintenance and no-network activities only have their injected flag set.
 */
package injection

import android.content.Context
import androidx.activity.contextaware.OnContextAvailableListener
import app.di.ServiceModule
import com.lorvavo.kiabi.activity.presentation.activity.main.MainActivity
import com.lorvavo.kiabi.activity.presentation.activity.maintenance.MaintenanceActivity
import com.lorvavo.kiabi.activity.presentation.activity.noNetwork.NoNetworkActivity
import com.lorvavo.kiabi.activity.presentation.activity.onboarding.OnboardingActivity

/**
 * Injects an activity from its activity component once its context is available, the first time only:
 * kind 1 MainActivity, 2 MaintenanceActivity, 3 NoNetworkActivity, 4 OnboardingActivity.
 */
class ContextListener(private val activity: Any, private val kind: Int) : OnContextAvailableListener {
    /**
     * T is inferred from the field being assigned and erased at runtime, so a provider yielding
     * the wrong type throws ClassCastException at the assignment, not inside this function.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> ServiceModule.binding(provider: providers.DependencyProvider): T = provider.get() as T

    override fun onContextAvailable(context: Context) {
        // Any kind outside 1 to 4 does nothing.
        when (kind) {
            1 -> {
                val main = activity as MainActivity
                // The flag is set before any binding is fetched, so a repeated callback returns
                // here without fetching again.
                if (main.injected) return
                main.injected = true
                val module = main.generatedComponent() as ServiceModule
                main.notificationProvider = module.binding(module.component.provider1)
                main.logger = module.binding(module.component.provider65)
                main.identityClient = module.binding(module.component.provider22)
                main.router = module.binding(module.component.provider31)
            }
            2 -> (activity as MaintenanceActivity).injected = true
            3 -> (activity as NoNetworkActivity).injected = true
            4 -> {
                val onboarding = activity as OnboardingActivity
                if (onboarding.injected) return
                onboarding.injected = true
                val module = onboarding.generatedComponent() as ServiceModule
                onboarding.identityClient = module.binding(module.component.provider22)
            }
        }
    }
}

/*
 * Supplies one view-model dependency of the onboarding activity for each id: 0 and 3 give the
 * default factory, 1 and 4 give the view model store, and any other id gives the default creation
 * extras.
 */
package app.onboarding

import com.lorvavo.kiabi.activity.presentation.activity.onboarding.OnboardingActivity

class ViewModelProviderLambda(
    private val activity: OnboardingActivity,
    private val id: Int,
) : Function0<Any> {
    override fun invoke(): Any {
        return when (id) {
            0 -> activity.defaultViewModelProviderFactory
            1 -> activity.viewModelStore
            2 -> activity.defaultViewModelCreationExtras
            3 -> activity.defaultViewModelProviderFactory
            4 -> activity.viewModelStore
            else -> activity.defaultViewModelCreationExtras
        }
    }
}

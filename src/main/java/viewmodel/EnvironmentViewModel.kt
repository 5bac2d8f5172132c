package viewmodel

import androidx.lifecycle.ViewModel
import app.country.EnvironmentFlowOperator
import app.usecases.EnvironmentUseCases
import flow.FlowUtils

class EnvironmentViewModel (
    environmentUseCases: EnvironmentUseCases
) : ViewModel() {

    /**
     * Derived once, when the view model is created, from the static paths flow.
     */
    val state = FlowUtils.transform(
        environmentUseCases.getMarketPlaceStaticPaths.source.invoke(),
        EnvironmentFlowOperator(2, null)
    )
}

/*
 * Exposes marketplace static paths as a StateFlow. The use case's source flow is transformed by an
 * EnvironmentFlowOperator and shared in viewModelScope, starting at null.
 */
package viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.country.EnvironmentFlowOperator
import app.usecases.EnvironmentUseCases
import flow.FlowUtils
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn

class EnvironmentViewModel (
    environmentUseCases: EnvironmentUseCases
) : ViewModel() {

    /**
     * The upstream stays active for 5000 ms after the last subscriber leaves, so short gaps
     * between subscribers do not restart it.
     */
    val state = FlowUtils.transform(
        environmentUseCases.getMarketPlaceStaticPaths.source.invoke(),
        EnvironmentFlowOperator(2, null)
    ).stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), null)
}

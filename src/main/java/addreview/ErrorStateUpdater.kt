/*
 * Runs as a suspend block in a coroutine to recover the review form after a failure. It turns the
 * error into a message and passes it to the scaffold controller, then recomputes the step state
 * from the selected store and clears the failure from the form.
 */
package addreview

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import app.model2.ProductEntity
import result.Result
import activity.main.coroutines.MainScaffoldController
import app.ui2.ErrorMessages
import app.ui2.fetchWithDefaults
import result.getValueOrNull

class ErrorStateUpdater(
    private val scope: MainScaffoldController,
    private val error: Throwable,
    private val context: Context,
    private val viewModel: AddReviewViewModel,
    private val canGoNextState: MutableState<SurveyStep>,
    private val selectedStoreState: State<Result<*>>,
    private val uiStateHolder: State<AddReviewUiState>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        // Mostrar mensaje de error y resetear estados
        val message = ErrorMessages.getErrorMessage(error, context)
        scope.fetchWithDefaults(message)
        // The marketplace flag is read from the selected store result as a ProductEntity, and a
        // null value gives false.
        canGoNextState.value =
            canGoNextState.value.withMarketPlaceFlag(
                (selectedStoreState.value.getValueOrNull() as ProductEntity?)?.isFromMarketPlace ?: false,
            )
        // The copy starts from uiStateHolder's value, so whatever viewModel.uiState held before is
        // fully replaced, not merged.
        viewModel.uiState.value = uiStateHolder.value.copy(submitted = false, error = null)
    }
}

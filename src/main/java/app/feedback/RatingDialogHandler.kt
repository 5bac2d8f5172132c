/*
 * A single-argument callback whose behaviour is chosen by an integer kind fixed at construction.
 * On each call it casts the target, state and argument for that kind. Kinds 0 to 3 pass an integer
 * score to an answer handler and close a dialog flag. Kind 4 clears the catalog filters and
 * forwards a category. Any other kind, including 5 from the scanner constructor, copies a scanned
 * code into the scanner view model while the status is empty. Mismatched types fail at the casts
 * when the callback is invoked, not when it is constructed.
 */
package app.feedback

import addreview.AnswerUpdateHandler
import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import app.catalog.viewmodel.CatalogViewModel
import app.model2.TaxonomyNode
import app.scanner.ScannerViewModel
import kotlinx.coroutines.flow.launchIn
import la.ScanResult
import la.source
import result.DataEmpty

class RatingDialogHandler : Function1<Any?, Unit> {

    /**
     * This selects the branch in invoke: 0 to 3 and 4 each have their own branch, and every other
     * value falls to the scanner branch.
     */
    private val kind: Int
    private val target: Any?
    private val stateDelegate: Any?

    constructor(
        kind: Int,
        target: Any?,
        stateDelegate: Any?
    ) {
        this.kind = kind
        this.target = target
        this.stateDelegate = stateDelegate
    }

    /**
     * The scanner form fixes kind 5, which reaches the else branch of invoke.
     */
    constructor(
        status: MutableState<*>,
        viewModel: ScannerViewModel
    ) {
        this.kind = 5
        this.stateDelegate = status
        this.target = viewModel
    }

    override fun invoke(argument: Any?) {

        when (kind) {

            // Kinds 0 to 3 differ only in which handler and dialog flag are passed. The score is
            // applied before the flag is set to false.
            0 -> {
                val score = argument as Int
                val setRatingQuality = target as AnswerUpdateHandler
                val openQualityDialog =
                    stateDelegate as MutableState<Boolean>

                setRatingQuality(score)
                openQualityDialog.value = false
                return
            }

            1 -> {
                val score = argument as Int
                val setRatingComfort = target as AnswerUpdateHandler
                val openComfortDialog =
                    stateDelegate as MutableState<Boolean>

                setRatingComfort(score)
                openComfortDialog.value = false
                return
            }

            2 -> {
                val score = argument as Int
                val setRatingStyle = target as AnswerUpdateHandler
                val openStyleDialog =
                    stateDelegate as MutableState<Boolean>

                setRatingStyle(score)
                openStyleDialog.value = false
                return
            }

            3 -> {
                val score = argument as Int
                val setRatingFit = target as AnswerUpdateHandler
                val openSizeDialog =
                    stateDelegate as MutableState<Boolean>

                setRatingFit(score)
                openSizeDialog.value = false
                return
            }

            4 -> {
                val category = argument as TaxonomyNode
                val viewModel = target as CatalogViewModel
                val onClickOnCategory = stateDelegate as Function1<TaxonomyNode, Unit>

                // The empty filter list is launched in the view model's scope, so it may finish
                // after onClickOnCategory has returned.
                viewModel.filtreUseCases.setFilters.execute(emptyList())
                    .launchIn(viewModel.viewModelScope)

                onClickOnCategory.invoke(category)
                return
            }

            else -> {
                // A null result leaves every state unchanged.
                val result = argument as ScanResult?
                val status =
                    stateDelegate as MutableState<*>
                val viewModel = target as ScannerViewModel

                if (result != null) {
                    val code = result.source.rawValue()
                    // The code is stored only when the source yields a raw value and the status
                    // holds DataEmpty; any other status leaves mutableState as it was.
                    if (code != null && status.value is DataEmpty) {
                        viewModel.mutableState.value = code
                    }
                }

                return
            }
        }
    }
}

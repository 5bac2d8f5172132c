/*
 * Passes each string it receives unchanged to SearchViewModel.updateQuery and returns nothing.
 */
package app.ui6

import city.search.SearchViewModel

internal class ViewModelStringHandler(
    private val viewModel: SearchViewModel,
    val arity: Int,
) : Function1<String, Unit> {

    override fun invoke(query: String) {
        viewModel.updateQuery(query)
    }
}

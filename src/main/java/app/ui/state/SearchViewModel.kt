package app.ui.state

/**
 * Base of the nodes of a drawn vector tree: a FloatSpec group holds its children as
 * SearchViewModel values (and MappedIterator yields them). It carries no state of its own.
 */
abstract class SearchViewModel

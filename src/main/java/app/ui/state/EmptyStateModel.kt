package app.ui.state

/** What the wish list's empty placeholder (app.ui2.EmptyWishList) offers: its button's action, going searching. */
class EmptyStateModel(val onClickSearch: () -> Unit)

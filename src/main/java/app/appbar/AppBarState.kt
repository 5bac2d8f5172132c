package app.appbar

/** What a screen's app bar shows (app.ui2.AppBarContent): its title and where its back arrow goes. */
class AppBarState(val title: String, val onBack: () -> Unit)

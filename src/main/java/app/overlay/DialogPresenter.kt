package app.overlay

/**
 * What the overlay needs to show its dialogs: [a] the activity tracker (the activity the text is built
 * with), [c] the overlay view holder, [d] the dialog handler.
 */
class DialogPresenter(val a: Any?, val c: Any?, val d: Any?)

package app.ui.content

/*
 * Suspending task that passes `true` to the session storage of the view model.
 */
class ObserveStateCoroutine(private val viewModel: ContentViewModel) {

    suspend fun run() {
        // Only true is ever stored here; this task never stores false.
        viewModel.session.storage.save(true)
    }
}

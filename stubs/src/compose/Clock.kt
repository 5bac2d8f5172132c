// Stand-in for the session-replay SDK's vertical Compose lazy-list capture use case (not in the tree; the overlay view
// model's verticalComposeLazyUseCase): capture(request) keeps each capture request it was asked to run.
package compose

class Clock {
    val requests: MutableList<Any?> = java.util.Collections.synchronizedList(mutableListOf())

    fun capture(request: Any?) {
        requests.add(request)
    }
}

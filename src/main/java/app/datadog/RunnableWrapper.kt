package app.datadog

/** Runs the wrapped runnable on the thread made by NamedThreadFactory. kind is always 0 here. */
class RunnableWrapper(private val runnable: Runnable, private val kind: Int) : Runnable {
    override fun run() {
        runnable.run()
    }
}

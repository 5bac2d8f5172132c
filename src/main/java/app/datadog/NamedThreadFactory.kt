/*
 * Makes threads in one of two ways set by kind: KIND_DEFAULT takes a thread from the platform
 * default factory, runs the task inside a RunnableWrapper and names it tName, while KIND_CUSTOM
 * builds numbered threads itself.
 */
package app.datadog

import java.util.concurrent.Executors
import java.util.concurrent.ThreadFactory
import java.util.concurrent.atomic.AtomicInteger

// KIND_CUSTOM numbers its own "datadog-" threads; any other kind renames threads of the platform factory.
class NamedThreadFactory(val tName: String, val kind: Int) : ThreadFactory {
    val delegate: Any = when (kind) {
        KIND_CUSTOM -> AtomicInteger(1)
        else -> Executors.defaultThreadFactory()
    }

    override fun newThread(runnable: Runnable) = if (kind == KIND_DEFAULT) {
        val runnableWrapper = RunnableWrapper(runnable, 0)
        val thread = (delegate as ThreadFactory).newThread(runnableWrapper)
        thread.name = tName
        thread
    } else {
        // The counter starts at 1 and is shared by every call, so with tName "io" the threads are
        // named datadog-io-thread-1, then datadog-io-thread-2, and so on.
        val threadNumber = (delegate as AtomicInteger).getAndIncrement()
        val newThreadName = "datadog-$tName-thread-$threadNumber"
        Thread(runnable, newThreadName).apply {
            priority = Thread.NORM_PRIORITY
            isDaemon = false
        }
    }

    companion object {
        const val KIND_DEFAULT = 0
        const val KIND_CUSTOM = 1
    }
}

// Stands for a library sequential executor queue; a plain FIFO of tasks run in order.
package queue

class SequentialExecutorQueue {
    private val tasks = ArrayDeque<Runnable>()
    fun add(task: Runnable) { tasks.addLast(task) }
    fun runAll() { while (tasks.isNotEmpty()) tasks.removeFirst().run() }
}

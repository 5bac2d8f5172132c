// Stands for a merged factory interface of library code answering a new executor queue.
package queue

interface QueueFactory {
    fun newQueue(): SequentialExecutorQueue
}

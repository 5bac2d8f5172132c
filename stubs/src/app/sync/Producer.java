// Stands for kotlinx.coroutines.sync.Semaphore (the decoders' parallelism lock; an interface, so Java names it here).
package app.sync;

public interface Producer extends kotlinx.coroutines.sync.Semaphore {
}

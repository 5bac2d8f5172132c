package app.distribution;

/**
 * A call that produces a task's result on a background executor; it may fail, and the failure
 * rejects the task.
 */
public interface ResultProducer {
    Object run() throws Exception;
}

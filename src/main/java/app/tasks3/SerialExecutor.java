/*
 * Executor that passes plain work straight to an ExecutorService and also offers enqueue, which
 * builds a chain of tasks. Each enqueued task continues from the current tail, so it starts only
 * after the previous one completes, and then becomes the new tail.
 */
package app.tasks3;

import app.ui.screens.ActivityTasks;

import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.y_2;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public final class SerialExecutor implements Executor {
    
    public final ExecutorService executor;
    public final Object lock = new Object();
    public Task tail = ActivityTasks.forResult(null);

    public SerialExecutor(ExecutorService executorService) {
        this.executor = executorService;
    }

    @Override
    public final void execute(Runnable command) {
        // Bypasses the chain, so work given here does not wait for enqueued tasks.
        this.executor.execute(command);
    }

    // Chains the runnable onto the last enqueued task.
    public final Task enqueue(Runnable runnable) {
        // Reading and replacing tail happen together under the lock, so two callers can never
        // chain onto the same tail and fork the chain.
        synchronized (this.lock) {
            Task g = this.tail.continueWithTask(this.executor, new y_2(13, runnable));
            this.tail = g;
            return g;
        }
    }
}

/*
 * Combines two tasks into one returned task: both inputs get the same continuation on a shared
 * executor, and that continuation shares one AtomicBoolean and the result holder.
 */
package app.tasks3;

import transition.EnterTransition;

import refresh.RefreshContinuation;

import app.ui2.ApiRequest;

import com.google.android.gms.tasks.Task;

import executors.ListenerExecutor;

import media.MediaCacheGetter;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class TaskCombiner {

    /**
     * One static executor serves every combine call.
     */
    public static final ListenerExecutor executor = new ListenerExecutor(1);

    public static Task combine(Task task1, Task task2) {
        RefreshContinuation cnt = new RefreshContinuation(21);

        MediaCacheGetter ms = new MediaCacheGetter((ApiRequest) cnt.request);
        AtomicBoolean alreadyRan = new AtomicBoolean(false);
        // Both tasks share one listener and one flag.
        EnterTransition lambdaTask = new EnterTransition(ms, alreadyRan, cnt, 17);

        task1.continueWithTask(executor, lambdaTask);
        task2.continueWithTask(executor, lambdaTask);

        // Returned at once, while the input tasks may still be pending.
        return ms.getTask();
    }
}

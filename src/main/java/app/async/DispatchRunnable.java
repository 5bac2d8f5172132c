/*
 * When run, wraps itself in a RunnableTask and posts it to the worker thread of the owner's
 * controller, which must be a MainThreadController. The task carries this runnable's start and end
 * times.
 */
package app.async;

import app.crashlytics.GetWishList;
import app.tasks.RunnableTask;

public final class DispatchRunnable implements Runnable {
    public final long endTime;
    public final long startTime;
    public final GetWishList owner;

    public DispatchRunnable(GetWishList owner, long startTime, long endTime) {
        this.owner = owner;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    @Override
    public final void run() {
        WorkerThread worker = ((MainThreadController) this.owner.controller).worker();
        RunnableTask task = new RunnableTask(14);
        task.target = this;
        worker.post(task);
    }
}

/*
 * Tracks the front activity and the one before it under a single lock, and hands them out as
 * tasks. setCurrentActivity updates the pair and getActivityOfType picks between them.
 * getActivityAsync returns the pick directly on the main thread and through the executor on other
 * threads. When nothing is current yet, it returns the pick via an ActivityWaiter queued on the
 * resume listeners.
 */
package app.distribution;

import app.ui.screens.ActivityTasks;

import android.app.Activity;
import android.os.Looper;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public final class ActivityLifecycleTracker {

    public Activity currentActivity;
    public Activity previousActivity;
    public final LifecycleCallbacks callbackHandler =
            new LifecycleCallbacks(0, this);

    /**
     * The monitor that ActivityWaiter and NotificationsManager also lock before changing the
     * listener deques.
     */
    public final Object lock = new Object();

    public boolean started;
    public final ArrayDeque pendingWaiters = new ArrayDeque();
    public final ArrayDeque pendingTasks = new ArrayDeque();
    public final ArrayDeque resumeListeners = new ArrayDeque();
    public final ArrayDeque pauseListeners = new ArrayDeque();
    public final ArrayDeque stopListeners = new ArrayDeque();
    public final Executor executor;

    public ActivityLifecycleTracker(Executor executor) {
        this.started = false;
        this.executor = executor;
    }

    /**
     * previousActivity changes only when the current activity is replaced and the old one was
     * non-null. Example: with A current, setting null gives previous A and current null; setting B
     * after that keeps previous A and makes B current.
     */
    public static void setCurrentActivity(ActivityLifecycleTracker manager, Activity activity) {
        synchronized (manager.lock) {
            Activity current = manager.currentActivity;
            if (current != activity) {
                if (current != null) {
                    manager.previousActivity = current;
                }
                manager.currentActivity = activity;
            }
        }
    }

    public final void addResumeListener(PendingActivityListener listener) {
        synchronized (lock) {
            resumeListeners.add(listener);
        }
    }

    public final com.google.android.gms.tasks.Task getActivityAsync(Class requestedClass) {
        synchronized (lock) {
            if (currentActivity != null) {
                Activity activity = this.getActivityOfType(requestedClass);
                boolean mainThread = Looper.myLooper() == Looper.getMainLooper();
                if (mainThread) {
                    com.google.android.gms.tasks.Task result = ActivityTasks.completedTask(activity);
                    return result;
                }
                // Off the main thread, the tracker and requested class are packaged into a
                // callable that runs on the executor, and the returned task comes from the source
                // handed to that runnable.
                Executor executor = this.executor;
                callables.SwitchCallable getter = new callables.SwitchCallable(16, this, requestedClass);
                tasks.TaskSource taskSource = new tasks.TaskSource();
                executor.execute(new app.tasks2.SwitchRunnable(4, taskSource, getter));
                com.google.android.gms.tasks.Task task = taskSource.getTask();
                return task;
            }
        }

        // With no current activity, the lock is released first and the task stays pending until
        // the queued waiter's onActivityResumed runs.
        tasks.TaskSource taskSource = new tasks.TaskSource();
        addResumeListener(new ActivityWaiter(this, taskSource, requestedClass));
        com.google.android.gms.tasks.Task task = taskSource.getTask();
        return task;
    }

    // Falls back to the previous activity when the current one is of the given class.
    public final Activity getActivityOfType(Class activityClass) {
        synchronized (this.lock) {
            // Example: asking for class X while an X activity is current returns previousActivity,
            // which is null if none was recorded; a null class returns the current activity.
            Activity activity = (activityClass == null || !activityClass.isInstance(currentActivity))
                    ? currentActivity
                    : previousActivity;
            return activity;
        }
    }
}

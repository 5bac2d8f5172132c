/*
 * Completes a pending getActivityAsync task when an activity resumes, then unregisters itself from
 * the tracker's resume listeners.
 */
package app.distribution;

import android.app.Activity;

public final class ActivityWaiter implements PendingActivityListener {
    public final ActivityLifecycleTracker manager;
    public final tasks.TaskSource taskSource;
    public final Class activityClass;

    public ActivityWaiter(
        ActivityLifecycleTracker manager, tasks.TaskSource taskSource, Class activityClass) {
        this.manager = manager;
        this.taskSource = taskSource;
        this.activityClass = activityClass;
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        // The result comes from the tracker's class-based choice, not from the activity passed in.
        taskSource.setResult(manager.getActivityOfType(activityClass));
        ActivityLifecycleTracker manager = this.manager;
        synchronized (manager.lock) {
            manager.resumeListeners.remove(this);
        }
    }
}

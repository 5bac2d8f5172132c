/*
 * Registers itself with an ActivityLifecycleTracker for both pause and resume events and logs a
 * debug line for each event.
 */
package app.distribution;

import app.ui2.ReviewComponents;

import android.app.Activity;
import android.content.Context;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public final class NotificationsManager implements ActivityPauseListener, PendingActivityListener {
    public final ScheduledExecutorService scheduler;
    public final Executor executor;

    static {
        "com.google.firebase.appdistribution.".concat("notification_channel_group_id");
    }

    public NotificationsManager(
            Context context,
            ActivityLifecycleTracker tracker,
            ScheduledExecutorService scheduler,
            Executor executor) {
        new notifications.NotificationHelper(context);
        // The tracker has no add method for pause listeners, so their deque is locked directly.
        // Resume registration goes through addResumeListener, which takes the same lock. Both
        // happen in the constructor, so each instance listens as soon as it exists.
        synchronized (tracker.lock) {
            tracker.pauseListeners.add(this);
        }
        tracker.addResumeListener(this);
        this.scheduler = scheduler;
        this.executor = executor;
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        ReviewComponents.logDebug("NotificationsManager", "Activity paused");
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        ReviewComponents.logDebug("NotificationsManager", "Activity resumed");
    }
}

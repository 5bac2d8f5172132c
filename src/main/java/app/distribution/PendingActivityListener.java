/*
 * Resume callback type stored by addResumeListener; ActivityWaiter and NotificationsManager
 * implement it.
 */
package app.distribution;

import android.app.Activity;

public interface PendingActivityListener {
    void onActivityResumed(Activity activity);
}

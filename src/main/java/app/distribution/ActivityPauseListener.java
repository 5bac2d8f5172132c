/*
 * Receives a paused activity; NotificationsManager implements it and is queued on the tracker's
 * pause listeners.
 */
package app.distribution;

import android.app.Activity;

public interface ActivityPauseListener {
    void onActivityPaused(Activity activity);
}

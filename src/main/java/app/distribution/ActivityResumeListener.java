/*
 * Receives a resumed activity through one callback method.
 */
package app.distribution;

import android.app.Activity;

public interface ActivityResumeListener {
    void onActivityResumed(Activity activity);
}

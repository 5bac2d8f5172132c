// Stands for Crashlytics' com.google.firebase.crashlytics.internal.analytics.AnalyticsEventLogger (not served).
// Java, so that its implementers may take the bundle as nullable or not (also imported as analytics.EventLogger).
package analytics;

import android.os.Bundle;

public interface AnalyticsEventLogger {
    void logEvent(Bundle params);
}

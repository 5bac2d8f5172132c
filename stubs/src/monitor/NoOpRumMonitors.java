// Creates com.datadog.android.rum.NoOpRumMonitor (Kotlin-internal, public to Java) for monitor.NoOpRumMonitor.
package monitor;

import com.datadog.android.rum.RumMonitor;

public final class NoOpRumMonitors {
    private NoOpRumMonitors() {
    }

    public static RumMonitor create() {
        return new com.datadog.android.rum.NoOpRumMonitor();
    }
}

/*
 * Wraps an IBinder with its interface descriptor and a kind value, passing all three to BaseProxy.
 */
package telemetry;

import android.os.IBinder;

import ipc.BaseProxy;

public final class TelemetryServiceProxy extends BaseProxy {
    public TelemetryServiceProxy(IBinder binder, String descriptor, int kind) {
        super(binder, descriptor, kind);
    }
}

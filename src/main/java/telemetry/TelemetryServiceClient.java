/*
 * Binder client for the client telemetry service, built on SequentialExecutorQueue. Its overrides
 * supply the start action, the service descriptor, the required features, request extras taken
 * from TelemetryLoggingOptions, and a TelemetryServiceProxy over the bound IBinder.
 */
package telemetry;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.Feature;

import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;

import com.google.android.gms.common.internal.ClientSettings;

import com.google.android.gms.common.internal.TelemetryLoggingOptions;
import clientcore.SequentialExecutorQueue;



public final class TelemetryServiceClient extends SequentialExecutorQueue {
    public final TelemetryLoggingOptions apiOptions;

    public TelemetryServiceClient(Context context, Looper looper, ClientSettings componentContainer, TelemetryLoggingOptions apiOptions, ConnectionCallbacks connectionCallbacks, OnConnectionFailedListener connectionFailedListener) {
        // The constant 270 and the looper go straight to the base class; apiOptions is kept to
        // build the request extras.
        super(context, looper, 270, componentContainer, connectionCallbacks, connectionFailedListener);
        this.apiOptions = apiOptions;
    }

    @Override
    public final Feature[] getApiFeatures() {
        return com.google.android.gms.internal.base.zad.zab;
    }

    @Override
    public final Bundle getGetServiceRequestExtraArgs() {
        return this.apiOptions.zaa();
    }

    @Override
    public final int getMinApkVersion() {
        return 203400000;
    }

    @Override
    public final String getServiceDescriptor() {
        return "com.google.android.gms.common.internal.service.IClientTelemetryService";
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.common.telemetry.service.START";
    }

    @Override
    public final IInterface createServiceInterface(IBinder iBinder) {
        // A null binder yields no interface.
        if (iBinder == null) {
            return null;
        }
        // Uses the same descriptor string as getServiceDescriptor. When the binder lives in this
        // process and already returns a TelemetryServiceProxy, that object is reused; otherwise a
        // new proxy wraps the binder with kind 1.
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.service.IClientTelemetryService");
        return queryLocalInterface instanceof TelemetryServiceProxy ? (TelemetryServiceProxy) queryLocalInterface : new TelemetryServiceProxy(iBinder, "com.google.android.gms.common.internal.service.IClientTelemetryService", 1);
    }

    @Override
    public final boolean requiresGooglePlayServices() {
        return true;
    }
}

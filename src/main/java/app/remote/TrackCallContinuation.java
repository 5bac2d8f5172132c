/*
 * Resumption state for SdkStartHandler.initializeRum, keeping an EnvironmentEntity and a zone
 * tracker across suspension.
 */
package app.remote;

import app.model2.EnvironmentEntity;
import app.overlay.SdkStartHandler;

public final class TrackCallContinuation extends Ne.c_2 {
    public EnvironmentEntity tagData;
    public DatadogWebViewTracker zone;
    public Object result;
    public int label;
    public final SdkStartHandler owner;

    public TrackCallContinuation(SdkStartHandler owner, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object g(Object result) {
        // Stored before the sign bit is set, so the re-entered method reads the new value.
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // Passes null for the ordinary argument and itself as continuation.
        return this.owner.initializeRum(null, this);
    }
}

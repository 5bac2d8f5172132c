/*
 * Resumption state for the owning tracker's injectBridge, keeping a WebView, an EnvironmentEntity
 * and a second tracker in zone across suspension.
 */
package app.remote;

import android.webkit.WebView;
import app.model2.EnvironmentEntity;

public final class WebViewLoadContinuation extends Ne.c_2 {
    public WebView webView;
    public EnvironmentEntity tagData;
    /**
     * A separate mutable slot; g always calls through the final owner, not zone.
     */
    public DatadogWebViewTracker zone;
    public Object result;
    public int label;
    public final DatadogWebViewTracker owner;

    public WebViewLoadContinuation(DatadogWebViewTracker owner, Ne.c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object g(Object result) {
        this.result = result;
        // Only the top bit changes, so label 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        // Both ordinary arguments are null; this object is the continuation.
        return this.owner.injectBridge(null, null, this);
    }
}

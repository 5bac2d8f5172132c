/*
 * Controller that reports its work as never deferred and creates its listener, callback and
 * dispatcher at construction, each given this controller. It builds the main-looper handler
 * lazily.
 */
package app.async;

import android.os.Looper;
import app.callbacks.ResultCallback;
import app.crashlytics.GetWishList;
import app.handler.MainHandler;
import app.listeners.StartListener;

public final class MainThreadController extends FeatureFlags {
    public boolean active = true;
    public MainHandler handler;
    public final StartListener startListener = new StartListener(15, this);
    public final ResultCallback resultCallback = new ResultCallback(this);
    public final GetWishList dispatcher = new GetWishList(this);

    public MainThreadController(AnalyticsContext context) {
        super(context);
    }

    @Override
    public final boolean isDeferred() {
        return false;
    }

    public final void ensureHandler() {
        checkReady();
        // The handler is created once, on the first call after checkReady passes, and every later
        // call reuses that same instance.
        if (this.handler == null) {
            this.handler = new MainHandler(Looper.getMainLooper(), 6);
        }
    }
}

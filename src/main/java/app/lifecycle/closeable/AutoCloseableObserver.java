/*
 * Closeable observer whose close is tagged for ON_DESTROY, so a lifecycle it observes can close it
 * when it is destroyed.
 */
package app.lifecycle.closeable;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.u_2;

import api.ModuleApi;

import java.io.Closeable;

public interface AutoCloseableObserver extends Closeable, u_2, ModuleApi {
    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void close();
}

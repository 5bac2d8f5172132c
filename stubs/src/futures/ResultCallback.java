// Stands for androidx.camera.core.impl.utils.futures.FutureCallback (onSuccess(result), onFailure(t)).
package futures;

public interface ResultCallback {
    void onSuccess(Object result);

    void onFailure(Throwable t);
}

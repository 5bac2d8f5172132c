/*
 * Disposable handle that, when disposed, removes every pending post of its Runnable from the
 * dispatcher's handler; disposing again after that removes nothing.
 */
package dispatch;

import coroutinecore.DisposableHandle;

public final class RemoveCallbackDisposable implements DisposableHandle {
    public final DefaultDispatcher host;
    public final Runnable task;

    public RemoveCallbackDisposable(DefaultDispatcher defaultDispatcher, Runnable runnable) {
        this.host = defaultDispatcher;
        this.task = runnable;
    }

    @Override
    public final void dispose() {
        this.host.handler.removeCallbacks(this.task);
    }
}

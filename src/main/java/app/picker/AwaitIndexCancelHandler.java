/*
 * Handles the end of an awaitIndex wait for one index: it logs "awaitIndex:<index> canceled" under
 * tag FWheelPicker only when the controller's logEnabled is on, then nulls the controller's
 * awaitContinuation and indexAwait.
 */
package app.picker;

import android.util.Log;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AwaitIndexCancelHandler implements Function1 {
    public final ScrollController this$0;
    public final int $index;

    public AwaitIndexCancelHandler(ScrollController scrollController, int i8) {
        this.this$0 = scrollController;
        this.$index = i8;
    }

    /**
     * The Throwable is never read, so both controller fields are cleared whatever it is, null
     * included.
     */
    public final void invoke(Throwable th) {
        ScrollController scrollController = this.this$0;
        if (scrollController.logEnabled) {
            Log.i("FWheelPicker", "awaitIndex:" + this.$index + " canceled");
        }
        scrollController.awaitContinuation = null;
        scrollController.indexAwait = null;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        invoke((Throwable) obj);
        return Unit.INSTANCE;
    }
}

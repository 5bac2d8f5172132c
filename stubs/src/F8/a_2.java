// Stands for androidx.lifecycle.compose.FlowExtKt: c(stateFlow, composer) =
// stateFlow.collectAsStateWithLifecycle(), a(flow, initial, composer, changed) =
// flow.collectAsStateWithLifecycle(initial); lifecycle owner, minimum state and context left at their
// defaults (the $default masks 7 and 14: bit 0 is the first value parameter after the receiver).
package F8;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.lifecycle.compose.FlowExtKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;

public final class a_2 {
    private a_2() {}

    public static <T> State<T> c(StateFlow<? extends T> flow, Composer composer) {
        return FlowExtKt.collectAsStateWithLifecycle(flow, (androidx.lifecycle.LifecycleOwner) null, null, null, composer, 0, 7);
    }

    public static <T> State<T> a(Flow<? extends T> flow, T initial, Composer composer, int changed) {
        return FlowExtKt.collectAsStateWithLifecycle(flow, initial, (androidx.lifecycle.LifecycleOwner) null, null, null, composer, changed & 0x7e, 14);
    }
}

/*
 * A Flow that forwards collection to an upstream dispatcher after wrapping the downstream
 * collector, where step chooses the wrapper type and the int it is built with. Steps 0 to 3 use an
 * ActionWrapper and steps 4 to 9, as well as every other value, use a SuspendSwitch. Each collect
 * call builds its own wrapper, so separate collections share no wrapper state.
 */
package app.remote;

import activity.main.coroutines.ActionWrapper;
import kotlin.Unit;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class SwitchTask implements Flow<Object> {
    public final int step;
    public final Flow<Object> dispatcher;

    public SwitchTask(Flow<Object> dispatcher, int i) {
        this.step = i;
        this.dispatcher = dispatcher;
    }

    @Override
    public final Object collect(FlowCollector collector, kotlin.coroutines.Continuation continuation) {
        // Mapping: 0→ActionWrapper 22, 1→24, 2→25, 3→26, 4→SuspendSwitch 2, 5→11, 6→15, 7→17,
        // 8→19, 9→21, any other value→SuspendSwitch 23.
        switch (this.step) {
            case 0:
                Object result = this.dispatcher.collect(new ActionWrapper(collector, 22), continuation);
                // Each branch passes COROUTINE_SUSPENDED on unchanged so the caller suspends, and
                // turns any completed result into Unit.
                return result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            case 1:
                Object result2 = this.dispatcher.collect(new ActionWrapper(collector, 24), continuation);
                return result2 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? result2 : Unit.INSTANCE;
            case 2:
                Object result3 = this.dispatcher.collect(new ActionWrapper(collector, 25), continuation);
                return result3 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? result3 : Unit.INSTANCE;
            case 3:
                Object result4 = this.dispatcher.collect(new ActionWrapper(collector, 26), continuation);
                return result4 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? result4 : Unit.INSTANCE;
            case 4:
                // From here on the wrapper switches from ActionWrapper to SuspendSwitch, built
                // with the downstream collector and the listed int.
                Object result5 = this.dispatcher.collect(new SuspendSwitch(collector, 2), continuation);
                return result5 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? result5 : Unit.INSTANCE;
            case 5:
                Object result6 = this.dispatcher.collect(new SuspendSwitch(collector, 11), continuation);
                return result6 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? result6 : Unit.INSTANCE;
            case 6:
                Object result7 = this.dispatcher.collect(new SuspendSwitch(collector, 15), continuation);
                return result7 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? result7 : Unit.INSTANCE;
            case 7:
                Object result8 = this.dispatcher.collect(new SuspendSwitch(collector, 17), continuation);
                return result8 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? result8 : Unit.INSTANCE;
            case 8:
                Object result9 = this.dispatcher.collect(new SuspendSwitch(collector, 19), continuation);
                return result9 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? result9 : Unit.INSTANCE;
            case 9:
                Object result10 = this.dispatcher.collect(new SuspendSwitch(collector, 21), continuation);
                return result10 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? result10 : Unit.INSTANCE;
            // Values above 9 or below 0 (for example 12 or -1) land here and produce
            // SuspendSwitch(collector, 23).
            default:
                Object result11 = this.dispatcher.collect(new SuspendSwitch(collector, 23), continuation);
                return result11 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? result11 : Unit.INSTANCE;
        }
    }
}

/*
 * A coroutine body that passes the currently selected list element to a callback: it reads the
 * index from a Compose State, looks it up in the captured list and calls $onSelected with the
 * element, without suspending. invoke creates a copy through e and starts it with Unit.
 */
package app.picker;

import app.ui2.TaskUtils;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SelectedItemEffect extends Ne.i_2 implements Function2<Object, Object, Object> {
    public final List<?> $items;
    public final Function1<Object, Unit> $onSelected;
    /**
     * Must hold a Number; its int value is the index into $items.
     */
    public final androidx.compose.runtime.State $selectedIndex$delegate;

    public SelectedItemEffect(Function1<Object, Unit> function1, List<?> list, androidx.compose.runtime.State state, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$onSelected = function1;
        this.$items = list;
        this.$selectedIndex$delegate = state;
    }

    @Override
    public final kotlin.coroutines.Continuation e(kotlin.coroutines.Continuation continuation, Object obj) {
        // The copy gets the same three references; nothing is cloned.
        return new SelectedItemEffect(this.$onSelected, this.$items, this.$selectedIndex$delegate, continuation);
    }

    @Override
    public final Object g(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        TaskUtils.throwIfFailure(obj);
        androidx.compose.runtime.State state = this.$selectedIndex$delegate;
        List list = RangePickerKt.getAlphaLevels();
        // With $items [a, b, c] and a state value of 1, the callback gets b. An index outside 0 to
        // size-1 makes List.get throw, and then the callback is not called.
        this.$onSelected.invoke(this.$items.get(((Number) state.getValue()).intValue()));
        return Unit.INSTANCE;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) obj;
        return ((SelectedItemEffect) e((kotlin.coroutines.Continuation) obj2, coroutineScope)).g(Unit.INSTANCE);
    }
}

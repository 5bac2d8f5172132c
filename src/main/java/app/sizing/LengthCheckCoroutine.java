/*
 * Validates a text field's length. On each run it clears focus, then writes into targetState
 * whether the text in sourceState is not exactly four characters long. invoke rebuilds the
 * coroutine through e with the same focus manager and states, then runs g once.
 */
package app.sizing;

import androidx.compose.runtime.MutableState;

import androidx.compose.ui.text.input.TextFieldValue;

import Y7.h6_2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LengthCheckCoroutine extends Ne.i_2 implements Function2<Object, Object, Object> {
    public final MutableState sourceState;
    public final MutableState targetState;
    public final androidx.compose.ui.focus.FocusManager focusManager;

    public LengthCheckCoroutine(androidx.compose.ui.focus.FocusManager focusManager, MutableState sourceState, MutableState targetState, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.focusManager = focusManager;
        this.sourceState = sourceState;
        this.targetState = targetState;
    }

    @Override
    public final kotlin.coroutines.Continuation e(kotlin.coroutines.Continuation continuation, Object obj) {
        return new LengthCheckCoroutine(this.focusManager, this.sourceState, this.targetState, continuation);
    }

    @Override
    public final Object g(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        h6_2.d(obj);
        boolean z;
        // Passes false as force to clearFocus. Focus is cleared before the text is read, whatever
        // the result turns out to be.
        this.focusManager.clearFocus(false);
        // flags the text unless it is exactly four characters long
        z = ((TextFieldValue) this.sourceState.getValue()).getText().length() != 4;
        // sourceState must hold a TextFieldValue. targetState receives a boxed Boolean on every
        // run, even when the value has not changed.
        this.targetState.setValue(Boolean.valueOf(z));
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        return ((LengthCheckCoroutine) e((kotlin.coroutines.Continuation) obj2, coroutineScope)).g(Unit.INSTANCE);
    }
}

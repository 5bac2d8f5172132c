/*
 * Recomposes one remoteImage call with a fixed set of arguments. The constructor stores the owner,
 * modifier, two painters, label, content scale, enabled flag, three callbacks and two ints. Each
 * invoke then hands all of them, together with the composer it receives, to
 * ImageComposables2.remoteImage. No field changes after construction, so every call repeats the
 * same arguments.
 */
package app.image;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.ui2.ImageComposables2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Every argument is held as a final field. flags feeds the changed-flags computation, while
 * changed is passed through untouched as the last argument.
 */
public final class ComposeRenderer implements Function2 {
    public final Object owner;
    public final androidx.compose.ui.Modifier state;
    public final androidx.compose.ui.graphics.painter.Painter first;
    public final androidx.compose.ui.graphics.painter.Painter second;
    public final String label;
    public final androidx.compose.ui.layout.ContentScale style;
    public final boolean enabled;
    public final Function1 onClick;
    public final Function1 onLongClick;
    public final Function1 onValueChange;
    public final int flags;
    public final int changed;

    public ComposeRenderer(Object owner, androidx.compose.ui.Modifier state, androidx.compose.ui.graphics.painter.Painter first, androidx.compose.ui.graphics.painter.Painter second, String label, androidx.compose.ui.layout.ContentScale style, boolean enabled, Function1 onClick, Function1 onLongClick, Function1 onValueChange, int flags, int changed) {
        this.owner = owner;
        this.state = state;
        this.first = first;
        this.second = second;
        this.label = label;
        this.style = style;
        this.enabled = enabled;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.onValueChange = onValueChange;
        this.flags = flags;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Only the first argument is used, as the composer; the second is read as a Number but its
        // value does not reach the call.
        Composer m = (Composer) p1;
        ((Number) p2).intValue();
        // The low bit is set before updateChangedFlags sees the value; for example, flags 6 gives
        // 1 | 6 = 7.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1 | this.flags);
        Function1 function1 = this.onValueChange;
        int changedValue = this.changed;
        ImageComposables2.INSTANCE.remoteImage(this.owner, this.state, this.first, this.second, this.label, this.style, this.enabled, this.onClick, this.onLongClick, function1, m, changedFlags, 0, changedValue);
        return Unit.INSTANCE;
    }
}

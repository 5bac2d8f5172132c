/*
 * Base route holding an optional string list and an enabled flag, whose defaults are null and
 * true. The seen-fields constructor fills a field from its argument only when that field's bit is
 * set: bit 1 for items and bit 2 for enabled. The mask constructor does the reverse, so a set bit
 * forces the default. write emits a field only when it differs from its default, unless
 * output.G(serialDesc) returns true.
 */
package app.navigation2;

import activity.main.coroutines.LazyProvider;

import java.util.List;

import org.jetbrains.annotations.NotNull;

@wf.g_2
public abstract class ListFlagRoute {

    @NotNull
    public static final ListFlagRouteCompanion Companion = new ListFlagRouteCompanion();
    public static final wf.a_2[] $childSerializers =
            {new Af.d_2(Af.t0_2.a, 0), null};
    /**
     * ListFlagRouteCompanion reads this back as a kotlin.Lazy.
     */
    public static final Object lazySerializer = Ie.m_2.a(
            Ie.n.PUBLICATION, new LazyProvider(21));

    public final List<String> items;
    public final boolean enabled;

    public ListFlagRoute(int seenFields,
                         List<String> items,
                         boolean enabled) {
        // For example, seenFields 2 leaves items null and takes enabled from the argument.
        if ((seenFields & 1) == 0) {
            this.items = null;
        } else {
            this.items = items;
        }
        if ((seenFields & 2) == 0) {
            this.enabled = true;
        } else {
            this.enabled = enabled;
        }
    }


    /**
     * @see #items
     * @see #enabled
     */
    public ListFlagRoute(List<String> items, boolean enabled) {
        this.items = items;
        this.enabled = enabled;
    }

    /**
     * Bit 1 of {@code mask} replaces {@code items} with null, bit 2 replaces {@code enabled}
     * with true.
     */
    public ListFlagRoute(List<String> items, boolean enabled, int mask) {
        // For example, mask 3 gives null items and enabled true whatever is passed, while mask 1
        // nulls items and keeps enabled as given.
        this((mask & 1) != 0 ? null : items, (mask & 2) != 0 ? true : enabled);
    }


    public static final void write(ListFlagRoute self,
                                   Y7.S6_2 output,
                                   yf.g_2 serialDesc) {
        // A null items matches the default, so index 0 is left out unless G returns true.
        if (output.G(serialDesc) || self.items != null) {
            output.x(serialDesc, 0, $childSerializers[0], self.items);
        }
        // Only false is written, because true is the default. With enabled true and G false, index
        // 1 is skipped.
        if (output.G(serialDesc) || !self.enabled) {
            output.h(serialDesc, 1, self.enabled);
        }
    }
}

/*
 * A ListFlagRoute that adds one flag, showLaterButton. Its equality, hash and text form depend on
 * that flag alone, so inherited items and enabled are ignored. The seen-fields constructor treats
 * bit 4 as marking the flag present. The one-argument constructor nulls the inherited items.
 */
package app.navigation2;

import java.util.List;

import org.jetbrains.annotations.NotNull;

@kotlinx.serialization.Serializable
public final class FavoriteStoreRoute extends ListFlagRoute {

    @NotNull
    public static final FavoriteStoreRouteCompanion Companion = new FavoriteStoreRouteCompanion();
    /**
     * Indexed by field position: only the list field at 0 has a serializer here, and both boolean
     * fields are null.
     */
    public static final kotlinx.serialization.KSerializer[] $childSerializers = {kotlinx.serialization.builtins.BuiltinSerializersKt.ListSerializer(
            Af.t0_2.a), null, null};
    public final boolean showLaterButton;

    public FavoriteStoreRoute(int seenFields,
                              List items,
                              boolean enabled,
                              boolean showLaterButton) {
        super(seenFields, items, enabled);
        // A clear bit 4 means the flag was absent, so it defaults to true. For example, seenFields
        // 3 yields true whatever is passed.
        if ((seenFields & 4) == 0) {
            this.showLaterButton = true;
        } else {
            this.showLaterButton = showLaterButton;
        }
    }


    /**
     * @see #showLaterButton
     */
    public FavoriteStoreRoute(boolean showLaterButton) {
        // Mask 1 replaces items with null, while enabled keeps the false given, since bit 2 is
        // clear.
        super(null, false, 1);
        this.showLaterButton = showLaterButton;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FavoriteStoreRoute)) {
            return false;
        }
        // Two instances with different items still compare equal when their flags match.
        return this.showLaterButton == ((FavoriteStoreRoute) other).showLaterButton;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.showLaterButton);
    }

    @Override
    public final String toString() {
        return "FavoriteStoreRoute(showLaterButton=" + this.showLaterButton + ')';
    }
}

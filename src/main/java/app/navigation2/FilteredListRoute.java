/*
 * A ListFlagRoute with no fields of its own. Both constructors pass their arguments unchanged to
 * the base, which applies the seen-fields or mask defaults.
 */
package app.navigation2;

import java.util.List;

import org.jetbrains.annotations.NotNull;

@kotlinx.serialization.Serializable
public final class FilteredListRoute extends ListFlagRoute {

    @NotNull
    public static final AboutEcoCertCompanion Companion = new AboutEcoCertCompanion();
    /**
     * One entry per inherited field: a list serializer for items and null for enabled.
     */
    public static final kotlinx.serialization.KSerializer[] $childSerializers = {kotlinx.serialization.builtins.BuiltinSerializersKt.ListSerializer(
            Af.t0_2.a), null};

    public FilteredListRoute(int seenFields, List items, boolean enabled) {
        super(seenFields, items, enabled);
    }


    public FilteredListRoute(List items, boolean enabled, int i2) {
        super(items, enabled, i2);
    }
}

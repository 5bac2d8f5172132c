// Stands for TypeAdapters.ENUM_FACTORY (kind 2, R8's selector): enums by their serialized names.
package adapters;

public final class HierarchyAdapterFactory extends Factories {
    public HierarchyAdapterFactory(int kind) {
        super(com.google.gson.internal.bind.TypeAdapters.ENUM_FACTORY);
    }
}

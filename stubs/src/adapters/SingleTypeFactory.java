// Stands for TypeAdapters.newFactory(type, adapter) (kind 0) and newTypeHierarchyFactory(type, adapter) (kind 1).
package adapters;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class SingleTypeFactory extends Factories {
    public SingleTypeFactory(Class type, com.google.gson.TypeAdapter adapter, int kind) {
        super(kind == 0 ? com.google.gson.internal.bind.TypeAdapters.newFactory(type, adapter)
                : com.google.gson.internal.bind.TypeAdapters.newTypeHierarchyFactory(type, adapter));
    }
}

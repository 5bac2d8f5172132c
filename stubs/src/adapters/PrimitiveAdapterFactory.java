// Stands for TypeAdapters.newFactory(unboxed, boxed, adapter): one adapter for a primitive and its box.
package adapters;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class PrimitiveAdapterFactory extends Factories {
    public PrimitiveAdapterFactory(Class unboxed, Class boxed, com.google.gson.TypeAdapter adapter) {
        super(com.google.gson.internal.bind.TypeAdapters.newFactory(unboxed, boxed, adapter));
    }
}

// Stands for the factories of com.google.gson.internal.bind.TypeAdapters (served) that the tree's copy
// (adapters/TypeAdapters) builds: each hands create to the served factory.
package adapters;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.bind.TypeAdapters;
import com.google.gson.reflect.TypeToken;

@SuppressWarnings({"rawtypes", "unchecked"})
abstract class Factories implements TypeAdapterFactory {
    final TypeAdapterFactory delegate;

    Factories(TypeAdapterFactory delegate) {
        this.delegate = delegate;
    }

    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        return delegate.create(gson, type);
    }
}

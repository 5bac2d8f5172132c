// Stands for Gson's built-in adapters of com.google.gson.internal.bind.TypeAdapters, which R8 merged into one class
// picked by id (the number of Gson's own anonymous adapter class): each call goes to the served adapter.
package json;

import com.google.gson.TypeAdapter;
import com.google.gson.internal.bind.TypeAdapters;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class IdTypeAdapter extends TypeAdapter {
    public final TypeAdapter delegate;

    public IdTypeAdapter(int id) {
        switch (id) {
            case 3: delegate = TypeAdapters.ATOMIC_INTEGER_ARRAY; break;
            case 4: delegate = TypeAdapters.LONG; break;
            case 5: delegate = TypeAdapters.FLOAT; break;
            case 6: delegate = TypeAdapters.DOUBLE; break;
            case 7: delegate = TypeAdapters.CHARACTER; break;
            case 8: delegate = TypeAdapters.STRING; break;
            case 9: delegate = TypeAdapters.BIG_DECIMAL; break;
            case 10: delegate = TypeAdapters.BIG_INTEGER; break;
            case 11: delegate = TypeAdapters.LAZILY_PARSED_NUMBER; break;
            case 12: delegate = TypeAdapters.STRING_BUILDER; break;
            case 13: delegate = TypeAdapters.CLASS; break;
            case 14: delegate = TypeAdapters.STRING_BUFFER; break;
            case 15: delegate = TypeAdapters.URL; break;
            case 16: delegate = TypeAdapters.URI; break;
            case 17: delegate = TypeAdapters.INET_ADDRESS; break;
            case 18: delegate = TypeAdapters.UUID; break;
            case 19: delegate = TypeAdapters.CURRENCY; break;
            case 20: delegate = TypeAdapters.CALENDAR; break;
            case 21: delegate = TypeAdapters.LOCALE; break;
            case 22: delegate = TypeAdapters.JSON_ELEMENT; break;
            case 23: delegate = TypeAdapters.BIT_SET; break;
            case 24: delegate = TypeAdapters.BOOLEAN; break;
            case 25: delegate = TypeAdapters.BOOLEAN_AS_STRING; break;
            case 26: delegate = TypeAdapters.BYTE; break;
            case 27: delegate = TypeAdapters.SHORT; break;
            case 28: delegate = TypeAdapters.INTEGER; break;
            default: throw new IllegalArgumentException("no built-in adapter " + id);
        }
    }

    @Override
    public Object read(JsonReader in) throws IOException {
        return delegate.read(in);
    }

    @Override
    public void write(JsonWriter out, Object value) throws IOException {
        delegate.write(out, value);
    }
}

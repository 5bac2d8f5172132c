/*
 * Gson adapter that reads and writes a JSON boolean or integer as an AtomicBoolean or
 * AtomicInteger, with the type chosen once by kind.
 */
package adapters;

import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public final class AtomicTypeAdapter extends TypeAdapter {
    // 0 handles AtomicBoolean, any other value handles AtomicInteger
    public final int kind;

    public AtomicTypeAdapter(int i) {
        this.kind = i;
    }

    @Override
    public final Object read(JsonReader jsonReader) throws java.io.IOException {
        switch (kind) {
            case 0:
                return new AtomicBoolean(jsonReader.nextBoolean());
            default:
                try {
                    // A number outside the int range or with a fraction makes nextInt throw
                    // NumberFormatException, which is rethrown as Gson's JsonSyntaxException so
                    // callers see one parse error type.
                    return new AtomicInteger(jsonReader.nextInt());
                } catch (NumberFormatException e) {
                    throw new JsonSyntaxException(e);
                }
        }
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws java.io.IOException {
        switch (kind) {
            case 0:
                // obj must be the atomic type that matches kind, or the cast throws
                // ClassCastException; get() writes the value as it is at this call.
                jsonWriter.value(((AtomicBoolean) obj).get());
                return;
            default:
                jsonWriter.value(((AtomicInteger) obj).get());
                return;
        }
    }
}

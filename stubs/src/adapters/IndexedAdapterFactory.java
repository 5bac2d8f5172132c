// Stands for TypeAdapters.newFactoryForMultipleTypes(Calendar, GregorianCalendar, adapter) (kind 2, R8's selector).
package adapters;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class IndexedAdapterFactory extends Factories {
    public IndexedAdapterFactory(int kind, com.google.gson.TypeAdapter adapter) {
        super(com.google.gson.internal.bind.TypeAdapters.newFactoryForMultipleTypes(java.util.Calendar.class, java.util.GregorianCalendar.class, adapter));
    }
}

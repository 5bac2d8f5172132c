/*
 * Holds one shared set of Gson type adapters and factories for platform types, all built once when
 * the class loads. Each entry wraps an adapter in one of several kinds of factory: one bound to a
 * single class, one bound to a primitive and its boxed class, or another factory kind. Some
 * adapters are first wrapped in NullSafeAdapter. The fields are final and are never reassigned, so
 * every user sees the same instances.
 */
package adapters;

import json.IdTypeAdapter;
import com.google.gson.JsonElement;
import json.NullSafeAdapter;

import java.net.InetAddress;
import java.net.URI;
import java.net.URL;
import java.util.BitSet;
import java.util.Currency;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicIntegerArray;

/**
 * Abstract with only static members, so it serves only as a holder and cannot be instantiated.
 */
public abstract class TypeAdapters {
    public static final SingleTypeFactory classAdapter;
    public static final SingleTypeFactory bitSetAdapter;
    /**
     * Unlike booleanAdapter, this IdTypeAdapter is stored bare and not wrapped in a factory; the
     * same holds for arrayFactory, numberFactory, enumFactory, bigNumberFactory and
     * jsonElementFactory.
     */
    public static final IdTypeAdapter booleanFactory;
    public static final PrimitiveAdapterFactory booleanAdapter;
    public static final PrimitiveAdapterFactory byteAdapter;
    public static final PrimitiveAdapterFactory shortAdapter;
    public static final PrimitiveAdapterFactory integerAdapter;
    public static final SingleTypeFactory atomicIntegerAdapter;
    public static final SingleTypeFactory atomicBooleanAdapter;
    public static final SingleTypeFactory atomicIntegerArrayAdapter;
    public static final IdTypeAdapter arrayFactory;
    public static final PrimitiveAdapterFactory characterAdapter;
    public static final IdTypeAdapter numberFactory;
    public static final IdTypeAdapter enumFactory;
    public static final IdTypeAdapter bigNumberFactory;
    public static final SingleTypeFactory stringAdapter;
    public static final SingleTypeFactory stringBuilderAdapter;
    public static final SingleTypeFactory stringBufferAdapter;
    public static final SingleTypeFactory urlAdapter;
    public static final SingleTypeFactory uriAdapter;
    public static final SingleTypeFactory inetAddressAdapter;
    public static final SingleTypeFactory uuidAdapter;
    public static final SingleTypeFactory currencyAdapter;
    public static final IndexedAdapterFactory optionalAdapter;
    public static final SingleTypeFactory localeAdapter;
    public static final IdTypeAdapter jsonElementFactory;
    public static final SingleTypeFactory jsonElementAdapter;
    public static final HierarchyAdapterFactory adapterFactory;

    static {
        // Each IdTypeAdapter built in this block takes an id that no other one here uses.
        IdTypeAdapter idTypeAdapter = new IdTypeAdapter(13);
        // Class, BitSet, the three atomic types and Currency get a NullSafeAdapter wrapper with
        // argument 2; the String, StringBuilder, StringBuffer, URL, URI, InetAddress, UUID and
        // Locale adapters are passed in bare.
        classAdapter = new SingleTypeFactory(Class.class, new NullSafeAdapter(idTypeAdapter, 2), 0);
        IdTypeAdapter idTypeAdapter2 = new IdTypeAdapter(23);
        bitSetAdapter = new SingleTypeFactory(BitSet.class, new NullSafeAdapter(idTypeAdapter2, 2), 0);
        // idTypeAdapter3 (id 24) is the adapter bound to boolean and Boolean below; booleanFactory
        // on the next line is a separate instance with id 25.
        IdTypeAdapter idTypeAdapter3 = new IdTypeAdapter(24);
        booleanFactory = new IdTypeAdapter(25);
        booleanAdapter = new PrimitiveAdapterFactory(Boolean.TYPE, Boolean.class, idTypeAdapter3);
        IdTypeAdapter idTypeAdapter4 = new IdTypeAdapter(26);
        byteAdapter = new PrimitiveAdapterFactory(Byte.TYPE, Byte.class, idTypeAdapter4);
        IdTypeAdapter idTypeAdapter5 = new IdTypeAdapter(27);
        shortAdapter = new PrimitiveAdapterFactory(Short.TYPE, Short.class, idTypeAdapter5);
        IdTypeAdapter idTypeAdapter6 = new IdTypeAdapter(28);
        integerAdapter = new PrimitiveAdapterFactory(Integer.TYPE, Integer.class, idTypeAdapter6);
        // Kind 1 falls into AtomicTypeAdapter's default branch, so this instance handles
        // AtomicInteger; the kind 0 instance below handles AtomicBoolean.
        AtomicTypeAdapter atomicTypeAdapter = new AtomicTypeAdapter(1);
        atomicIntegerAdapter = new SingleTypeFactory(AtomicInteger.class, new NullSafeAdapter(atomicTypeAdapter, 2), 0);
        AtomicTypeAdapter atomicTypeAdapter2 = new AtomicTypeAdapter(0);
        atomicBooleanAdapter = new SingleTypeFactory(AtomicBoolean.class, new NullSafeAdapter(atomicTypeAdapter2, 2), 0);
        IdTypeAdapter idTypeAdapter7 = new IdTypeAdapter(3);
        atomicIntegerArrayAdapter = new SingleTypeFactory(AtomicIntegerArray.class, new NullSafeAdapter(idTypeAdapter7, 2), 0);
        arrayFactory = new IdTypeAdapter(4);
        IdTypeAdapter idTypeAdapter8 = new IdTypeAdapter(7);
        characterAdapter = new PrimitiveAdapterFactory(Character.TYPE, Character.class, idTypeAdapter8);
        // Built here but used only by stringAdapter, after the three bare factories are assigned.
        IdTypeAdapter idTypeAdapter9 = new IdTypeAdapter(8);
        numberFactory = new IdTypeAdapter(9);
        enumFactory = new IdTypeAdapter(10);
        bigNumberFactory = new IdTypeAdapter(11);
        stringAdapter = new SingleTypeFactory(String.class, idTypeAdapter9, 0);
        IdTypeAdapter idTypeAdapter10 = new IdTypeAdapter(12);
        stringBuilderAdapter = new SingleTypeFactory(StringBuilder.class, idTypeAdapter10, 0);
        IdTypeAdapter idTypeAdapter11 = new IdTypeAdapter(14);
        stringBufferAdapter = new SingleTypeFactory(StringBuffer.class, idTypeAdapter11, 0);
        IdTypeAdapter idTypeAdapter12 = new IdTypeAdapter(15);
        urlAdapter = new SingleTypeFactory(URL.class, idTypeAdapter12, 0);
        IdTypeAdapter idTypeAdapter13 = new IdTypeAdapter(16);
        uriAdapter = new SingleTypeFactory(URI.class, idTypeAdapter13, 0);
        IdTypeAdapter idTypeAdapter14 = new IdTypeAdapter(17);
        // InetAddress and JsonElement pass 1 as the last factory argument; every other
        // SingleTypeFactory in this block passes 0.
        inetAddressAdapter = new SingleTypeFactory(InetAddress.class, idTypeAdapter14, 1);
        IdTypeAdapter idTypeAdapter15 = new IdTypeAdapter(18);
        uuidAdapter = new SingleTypeFactory(UUID.class, idTypeAdapter15, 0);
        IdTypeAdapter idTypeAdapter16 = new IdTypeAdapter(19);
        currencyAdapter = new SingleTypeFactory(Currency.class, new NullSafeAdapter(idTypeAdapter16, 2), 0);
        IdTypeAdapter idTypeAdapter17 = new IdTypeAdapter(20);
        // optionalAdapter is the only IndexedAdapterFactory here; it takes 2 and the adapter with
        // id 20.
        optionalAdapter = new IndexedAdapterFactory(2, idTypeAdapter17);
        IdTypeAdapter idTypeAdapter18 = new IdTypeAdapter(21);
        localeAdapter = new SingleTypeFactory(Locale.class, idTypeAdapter18, 0);
        // Must be assigned before the next line reads it; the same instance then serves both as a
        // bare field and inside jsonElementAdapter.
        jsonElementFactory = new IdTypeAdapter(22);
        jsonElementAdapter = new SingleTypeFactory(JsonElement.class, jsonElementFactory, 1);
        // Built from the value 2 alone, with no adapter passed in.
        adapterFactory = new HierarchyAdapterFactory(2);
    }
}

package app.model;

// Shared instance whose items are set when the class is loaded.
public final class EmptyValueList extends CategoryClickCallback {

    public static final EmptyValueList INSTANCE = new EmptyValueList();

    {
        // Runs after the CategoryClickCallback constructor, so it overrides any items set there.
        this.items = kotlin.collections.CollectionsKt.emptyList();
    }
}

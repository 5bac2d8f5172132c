package app.model;

/**
 * Base of the shared value lists (EmptyValueList): the items the list holds.
 */
public class CategoryClickCallback {
    public java.util.List<?> items;
}

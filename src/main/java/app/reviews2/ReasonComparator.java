/*
 * Sorts RatingEntity items by the declaration order of their display type, lower ordinal first,
 * and returns 0 for items that share a type.
 */
package app.reviews2;

import java.util.Comparator;

import app.model2.RatingEntity;

public final class ReasonComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return kotlin.comparisons.ComparisonsKt.compareValues(((RatingEntity) obj).getDisplayType().ordinal(), ((RatingEntity) obj2).getDisplayType().ordinal());
    }
}

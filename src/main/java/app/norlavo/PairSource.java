/*
 * Supplies a Kotlin Pair through a single getter.
 */
package app.norlavo;

import kotlin.Pair;

public interface PairSource {
    Pair getPair();
}

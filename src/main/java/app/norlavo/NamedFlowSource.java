/*
 * Pairs a name with a coroutine Flow, each read through its own getter.
 */
package app.norlavo;

import kotlinx.coroutines.flow.Flow;

public interface NamedFlowSource {
    String getName();

    Flow getFlow();
}

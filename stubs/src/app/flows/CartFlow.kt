// Stands for the R8-merged operator flows of kotlinx.coroutines.flow built from (upstream, action), as
// flow.CartFlow and hf.v_2 (catch for a (collector, cause) action, onStart for a collector-only one).
package app.flows

typealias CartFlow = hf.v_2<Any?>

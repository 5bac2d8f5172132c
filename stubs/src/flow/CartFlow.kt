// Stands for the R8-merged operator flows of kotlinx.coroutines.flow built from (upstream, action), the same
// library class as hf.v_2 (catch for a (collector, cause) action): one alias for both names.
package flow

typealias CartFlow = hf.v_2<Any?>

// Stands for kotlinx.coroutines.flow.internal.NullSurrogate (internal to kotlinx.coroutines): the marker sent
// through a channel in place of a null value.
package app.flow

object FlowSymbols {
    @JvmField val NULL: Any = Any()
}

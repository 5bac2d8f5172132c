// Stand for AbstractResolvableFuture (SpanSet) and its Listener (Range) and Waiter (Span) nodes as the second copy of
// its atomic helper (app/ui2/PolymorphicSerializers) names them; the one stand-in is app.futures.
package app.spans

typealias SpanSet = app.futures.AbstractFuture<*>
typealias Range = app.futures.Listener
typealias Span = app.futures.Waiter

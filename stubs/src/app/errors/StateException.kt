// Stand-in for Heap core's state error (an R8-merged IllegalStateException; kind picks the variant): thrown when
// the upload coordinator is used in the wrong state.
package app.errors

class StateException(message: String, val kind: Int) : IllegalStateException(message)

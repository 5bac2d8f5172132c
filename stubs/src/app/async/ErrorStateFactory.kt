// Stand-in for an interface that R8 merged into app.async.NorlaVoHelper under the stdlib's short name
// kotlin.coroutines.g (a stdlib package can't hold a stand-in, so the caller names this one): createState()
// answers a new state.
package app.async

import sdkcontext.ErrorPayload

interface ErrorStateFactory {
    fun createState(): ErrorPayload
}

// Stands for the R8-merged install callbacks the session-replay SDK's providers implement (not served): the
// profile installer's diagnostics callback (onResult = onResultReceived(code, data), onDiagnostic) and the
// optional-module install request's failure listener (onFailure).
package installer

import java.io.Serializable

interface InstallCallback {
    fun onResult(code: Int, payload: Serializable?)

    fun onDiagnostic()

    fun onFailure(e: Exception)
}

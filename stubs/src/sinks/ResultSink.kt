// Stands for kotlin.coroutines.Continuation<Any?> as the remote-config read resumes it with a Result
// (resume(result) = resumeWith(result)).
package sinks

import kotlin.coroutines.Continuation

abstract class ResultSink : Continuation<Any?> {
    fun resume(result: Result<Any?>) = resumeWith(result)
}

// Stand-in for the interface app.sdk.OverwriteFailure implements (named nowhere else in the tree): message() = the
// error's text.
package errors

interface ErrorMessage {
    fun message(): String
}

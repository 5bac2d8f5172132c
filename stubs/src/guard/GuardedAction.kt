// Stand-in for App Distribution's retryable action (not served): retry() runs it again.
package guard

interface GuardedAction {
    fun retry(): Any?
}

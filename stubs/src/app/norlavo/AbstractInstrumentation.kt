// Stand-in for the session-replay SDK's instrumentation (the public API's target, not in the tree); the queued
// calls receive it, no members are called here.
package app.norlavo

open class AbstractInstrumentation

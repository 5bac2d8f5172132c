// Stand-in for the session-replay SDK's resolver chain types (not in the tree): a resolver answers a request
// or null to let the next one try.
package app.norlavo

interface Resolver {
    fun resolve(request: ResolveRequest): ResolveResult?
}

open class ResolveRequest

open class ResolveResult

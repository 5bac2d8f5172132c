/*
 * Asks each wrapped resolver in constructor order and returns the first non-null result, or null
 * when all decline or none were passed.
 */
package app.norlavo

internal class ChainedResolver(vararg resolvers: Resolver) : Resolver {

    private val resolvers: List<Resolver> = resolvers.asList()

    override fun resolve(request: ResolveRequest): ResolveResult? {
        for (interceptor in resolvers) {
            val result = interceptor.resolve(request)
            if (result != null) {
                return result
            }
        }
        return null
    }
}

package app.lambdas

/**
 * A no-argument callback that does nothing, whatever the kind: the wish-list screens pass it where a
 * result needs no handling (kind 6, the removal callback of an add).
 */
class SimpleLambda(val kind: Int) : () -> Unit {
    override fun invoke() {}
}

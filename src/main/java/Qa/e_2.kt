package Qa

/**
 * The content that ItemContentLambda's shared-transition item (kind 8) animates in the enclosing
 * AnimatedVisibility scope [scope]; no first-commit file says what it draws, so it draws nothing.
 */
class e_2(private val kind: Int, private val scope: Any?) : Function4<Any?, Any?, Any?, Any?, Unit> {
    override fun invoke(animatedScope: Any?, target: Any?, composer: Any?, changed: Any?) = Unit
}

// Stands for the Datadog sampler's lazy SecureRandom initializer (a () -> SecureRandom); INSTANCE is the one instance.
package sampling

import java.security.SecureRandom

class RandomFactory private constructor() : () -> SecureRandom {
    override fun invoke(): SecureRandom = SecureRandom()

    companion object {
        @JvmField
        val INSTANCE = RandomFactory()
    }
}

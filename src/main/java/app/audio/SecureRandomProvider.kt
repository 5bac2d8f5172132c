/*
 * Each invoke builds a fresh SecureRandom, so INSTANCE shares one provider but not one generator.
 */
package app.audio

import java.security.SecureRandom

class SecureRandomProvider : () -> SecureRandom {
    override fun invoke(): SecureRandom {
        return SecureRandom()
    }

    companion object {
        val INSTANCE: SecureRandomProvider = SecureRandomProvider()
    }
}

package storage

/**
 * 786432 bytes is 768 KiB (768 × 1024); PendingMessage reads it once through maxPayloadSize.
 */
internal class SizeLimitProvider private constructor() : Function0<Long> {

    // Largest payload, in bytes, that a pending message may carry.
    override fun invoke(): Long = 786432L

    companion object
    {
        val instance = SizeLimitProvider()
    }
}

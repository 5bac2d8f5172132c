/*
 * Selector 0 yields the raw sample rate, 1 yields the below-0 warning text, and any other value
 * yields the above-100 warning text.
 */
package app.audio

class SampleRateMessage(private val sampleRate: Float, private val which: Int) : () -> Any {
    override fun invoke(): Any = when (which) {
        0 -> this.sampleRate
        1 -> "Sample rate value provided ${this.sampleRate} is below 0, setting it to 0."
        else -> "Sample rate value provided ${this.sampleRate} is above 100, setting it to 100."
    }
}

// Stands for the lambdas of com.datadog.android.core.sampling.RateBasedSampler: kind 0 is the sample-rate provider
// (returns rate); kinds 1 and 2 are the log messages for a rate below 0 or above 100.
package sampling

class RateLambda(@JvmField val rate: Float, @JvmField val kind: Int) : () -> Any {
    override fun invoke(): Any = when (kind) {
        0 -> rate
        1 -> "The sample rate value provided $rate is below 0, setting it to 0."
        else -> "The sample rate value provided $rate is above 100, setting it to 100."
    }
}

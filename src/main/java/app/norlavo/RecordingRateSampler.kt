/*
 * Decides whether recording starts by comparing a persisted random sample from 0 to 99 with the
 * configured recording rate converted to a percentage. The sample is stored, so later calls reuse
 * the same draw and give the same answer. A new draw happens only when no sample is stored or
 * forceSampling is set.
 */
package app.norlavo

import V4.ConfigProvider
import prefs.ModulePreferences as PreferencesStore
import settings.SampleKey
import kotlin.math.roundToInt

internal class RecordingRateSampler(
    private val configProvider: ConfigProvider,
    private val sampleStore: PreferencesStore,
    private val randomSource: RandomHolder,
    private val forceSampling: Boolean,
) : () -> FilterResult {

    override fun invoke(): FilterResult {
        val bundleConfig = configProvider.currentBundleConfig()
        // Without a bundle config, recording is never started.
        bundleConfig ?: return FilterResult.PROPAGATE_STOP

        // The rate is a fraction, so 0.25 becomes 25 and 1.0 becomes 100.
        val recordingRate = (bundleConfig.norlaVo.recordingRate * 100).roundToInt()

        val randomSegmentSample =
            sampleStore.getInt(key = SampleKey.RECORDING_RATE, fallbackValue = -1).let { sample ->
                if (sample == -1 || forceSampling) {
                    RandomHolder.random.nextInt(100).also {
                        sampleStore.putInt(key = SampleKey.RECORDING_RATE, value = it)
                    }
                } else {
                    sample
                }
            }

        // With a rate of 25, samples 0 to 24 start recording and 25 to 99 do not. A rate of 0
        // never starts it, and a rate of 100 always does.
        val isDrawnForNorlaVoRecording = randomSegmentSample < recordingRate

        ReplayLogger.debug(
            "recordingRate = $recordingRate, " +
                "randomSegmentSample = $randomSegmentSample," +
                "isDrawnForNorlaVoRecording = $isDrawnForNorlaVoRecording",
        )

        return if (isDrawnForNorlaVoRecording) {
            FilterResult.PROPAGATE_START
        } else {
            FilterResult.PROPAGATE_STOP
        }
    }
}

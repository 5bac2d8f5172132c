/*
 * Holds a millisecond timer and a SizeRatioReporter, and offers bucketRatio, which places a
 * value-to-target ratio into one of four buckets.
 */
package app.telemetry2

import logging.Logger2

class EventProcessorPerformanceManager(
    private val msTimer: () -> Long,
    private val telemetrySender: SizeRatioReporter
) {
    companion object {
        private val underOneRange = Double.NEGATIVE_INFINITY..1.0
        private val oneToTwoRange = 1.0..2.0
        private val twoToFourRange = 2.0..4.0

        /**
         * Ranges are closed, so a boundary falls into the lower bucket: 1.0→0, 2.0→1, 4.0→2,
         * 4.5→3. For example, 150/50 = 3.0 gives 2, and a target of 0 gives ratio 0.0 and bucket
         * 0.
         */
        fun bucketRatio(number: Number, target: Long): Int {
            val ratio = if (target == 0L) {
                0.0
            } else {
                number.toDouble() / target
            }
            return when (ratio) {
                in underOneRange -> 0
                in oneToTwoRange -> 1
                in twoToFourRange -> 2
                else -> 3
            }
        }
    }

    private var active = true
    private val logger = Logger2("EventProcessorPerformanceManager")
}

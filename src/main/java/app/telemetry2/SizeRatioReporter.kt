/*
 * Records how far a size exceeds its limit, as a grouped custom attribute on the error analysis
 * library.
 */
package app.telemetry2

import app.telemetry.rules.ErrorAnalysisLibrary

class SizeRatioReporter(private val errorAnalysisLibraryInterface: ErrorAnalysisLibrary) {
    companion object {
        private val lowRatioRange = Double.NEGATIVE_INFINITY..0.4
        private val highRatioRange = 0.4..1.0
    }

    /**
     * The ratio is (actual − expected)/expected. With expected 64000: 70000 gives 0.094, group 1;
     * 100000 gives 0.5625, group 2; 130000 gives 1.03, group 3. Exactly 0.4 falls in group 1, and
     * expected 0 yields group 1.
     */
    fun reportSizeRatio(name: String, actual: Long, expected: Long) {
        val ratio = if (expected == 0L) {
            0f
        } else {
            (actual - expected).toFloat() / expected
        }
        val group = when (ratio) {
            in lowRatioRange -> 1
            in highRatioRange -> 2
            else -> 3
        }
        errorAnalysisLibraryInterface.setCustomAttribute(name, group)
    }
}

/*
 * Shared helpers: a scheduler log line, a fixed-width duration formatter, a back-arrow icon built
 * lazily and cached in a top-level field, and a null-tolerant equality check.
 */
package app.ui2

import app.graphics.Colors
import androidx.compose.ui.graphics.SolidColor
import app.scheduling.JobRun
import app.scheduling.ScheduledJob
import app.scheduling.SchedulerLogs
import app.ui.state.IconBuilder
import androidx.compose.ui.graphics.vector.ImageVector
import app.ui.state.PathBuilder

public fun logMessage(job: ScheduledJob, run: JobRun, message: String) {
    // The message is left-justified to 22 characters so that job names line up in the log.
    SchedulerLogs.logger.fine(
        run.name + " " + String.format("%-22s", message) + ": " + job.name
    )
}

/**
 * Half a unit is added before integer division (subtracted for negatives) to round to the nearest
 * unit, and the thresholds sit at 999.5, so 999_600 ns becomes "  1 ms" rather than 1000 µs; every
 * result is right-aligned to 6 characters.
 */
public fun formatDuration(nanos: Long): String = when {
    nanos <= -999_500_000L ->
        String.format("%6s", "${(nanos - 500_000_000) / 1_000_000_000} s ")
    nanos <= -999_500L ->
        String.format("%6s", "${(nanos - 500_000) / 1_000_000} ms")
    nanos <= 0L ->
        String.format("%6s", "${(nanos - 500) / 1_000} \u00b5s")
    nanos < 999_500L ->
        String.format("%6s", "${(nanos + 500) / 1_000} \u00b5s")
    nanos < 999_500_000L ->
        String.format("%6s", "${(nanos + 500_000) / 1_000_000} ms")
    else ->
        String.format("%6s", "${(nanos + 500_000_000) / 1_000_000_000} s ")
}

@JvmField
var _arrowBack: ImageVector? = null

val arrowBack: ImageVector
    get() {
        // The first access builds the vector and stores it in _arrowBack, and later accesses
        // return that stored instance.
        if (_arrowBack != null) {
            return _arrowBack!!
        }

        val builder = IconBuilder(
            "AutoMirrored.Filled.ArrowBack",
            24.0f,
            24.0f,
            24.0f,
            24.0f,
            0L,
            0,
            true,
            96
        )
        val fill = SolidColor(Colors.BLACK)
        val pathBuilder = PathBuilder(0)
        pathBuilder.moveTo(20.0f, 11.0f)
        pathBuilder.horizontalLineTo(7.83f)
        pathBuilder.lineToRelative(5.59f, -5.59f)
        pathBuilder.lineTo(12.0f, 4.0f)
        pathBuilder.lineToRelative(-8.0f, 8.0f)
        pathBuilder.lineToRelative(8.0f, 8.0f)
        pathBuilder.lineToRelative(1.41f, -1.41f)
        pathBuilder.lineTo(7.83f, 13.0f)
        pathBuilder.horizontalLineTo(20.0f)
        pathBuilder.verticalLineToRelative(-2.0f)
        pathBuilder.close()
        IconBuilder.addPath(builder, pathBuilder.nodes, fill)
        _arrowBack = builder.build()

        return _arrowBack!!
    }

public fun equalsNullable(a: Any?, b: Any?): Boolean {
    // Identity is checked first, so two nulls are equal; a null a with a non-null b is unequal,
    // and otherwise a.equals(b) decides.
    return if (a === b) {
        true
    } else {
        if (a != null) {
            a.equals(b)
        } else {
            false
        }
    }
}

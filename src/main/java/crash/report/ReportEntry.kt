package crash.report

/** A JVM crash kept for the next run: the crash log (CrashLog) or the RUM error (RumErrorReport). */
abstract class ReportEntry

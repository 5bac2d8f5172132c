// Stand-in for the Crashlytics facade (FirebaseCrashlytics core; not served): its controller.
package app.crashreport

class CrashReportFacade(@JvmField val controller: CrashReportController)

// Stand-in for com.google.android.gms.common.api.Api as the merged telemetry client builds it (name, client key,
// client builder; the tree's builder and key are R8-merged classes, not the served ones): holds the three.
package app.crashlytics

class ApiInfo(@JvmField val name: String, @JvmField val clientKey: Any?, @JvmField val clientBuilder: Any?)

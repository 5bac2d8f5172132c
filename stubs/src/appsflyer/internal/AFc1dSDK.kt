// Stands for the AppsFlyer internal lambda target com.appsflyer.internal.AFc1dSDK of another SDK build: the served
// af-android-sdk 6.13.0 obfuscates differently and has no such static, and its own code never builds the
// DispatchRunnable branch that calls it. Does nothing.
package appsflyer.internal

class AFc1dSDK {
    companion object {
        @JvmStatic fun a(self: AFc1dSDK?, throwable: Throwable?, message: String?) {}
    }
}

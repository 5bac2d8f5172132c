// Stands for the AppsFlyer internal lambda target com.appsflyer.internal.AFa1zSDK of another SDK build: the served
// af-android-sdk 6.13.0 obfuscates differently and has no such static, and its own code never builds the
// DispatchRunnable branch that calls it. Does nothing.
package appsflyer.internal

class AFa1zSDK {
    companion object {
        @JvmStatic fun b(self: AFa1zSDK?, context: android.content.Context?, intent: android.content.Intent?) {}
    }
}

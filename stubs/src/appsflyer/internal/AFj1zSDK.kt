// Stands for the AppsFlyer internal lambda target com.appsflyer.internal.AFj1zSDK of another SDK build: the served
// af-android-sdk 6.13.0 obfuscates differently and has no such static, and its own code never builds the
// DispatchRunnable branch that calls it. Does nothing.
package appsflyer.internal

class AFj1zSDK {
    companion object {
        @JvmStatic fun c(self: AFj1zSDK?, event: com.appsflyer.internal.AFi1iSDK?, next: Runnable?) {}
    }
}

package app.sdkstart

/** Whether an SDK is opted out of tracking (the inverse of the consent flag it is given). */
class SdkStartManager(var optOut: Boolean = true)

// Stands for Firebase Analytics' app descriptor parcel (not served): the app id and its consent setting string.
package app.async

class AppDescriptor(@JvmField val appId: String, @JvmField val consentSetting: String?)

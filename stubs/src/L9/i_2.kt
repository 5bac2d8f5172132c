// Stand-in for Firebase Remote Config's settings builder (FirebaseRemoteConfigSettings.Builder; Firebase is not
// served): a = the minimum interval between fetches, in seconds.
package L9

class i_2 {
    @JvmField var a: Long = 43200L
}

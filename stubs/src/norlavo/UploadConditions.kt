// Stand-in for the session-replay SDK's upload conditions (not in the tree): uploads are allowed on
// any network.
package norlavo

class UploadConditions {
    fun canUpload(): Boolean = true
}

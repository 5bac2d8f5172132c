// Stand-in for the session-replay SDK's capture mode (not in the tree): only DEFAULT is named by the tree.
package modes

enum class CaptureMode { DEFAULT }

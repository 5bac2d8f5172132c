// Stand-in for the session-replay SDK's Compose capture request (not in the tree; the tree's SamplingCoroutine names it
// in this package): what one Compose lazy-list capture is asked to take; no members are called.
package app.recording

class CaptureRequest

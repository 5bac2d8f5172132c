// Stand-in for a camera capture request update (not in the tree), handed to zoom.CaptureCallback.
package capture

class CaptureUpdate

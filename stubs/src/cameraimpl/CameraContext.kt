// Stand-in for the camera2 camera-state context the merged holder keeps (only held).
package cameraimpl

open class CameraContext

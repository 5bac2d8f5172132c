// Stand-in for the camera configuration handed to app.async.FeatureConfigProvider's camera constructor (a CameraX
// internal): the constructor only receives it, no members are called.
package core

class CameraConfig

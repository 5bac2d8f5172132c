// Stand-in for the camera event bus handed to app.async.FeatureConfigProvider's camera constructor (a CameraX
// internal): the constructor hands it to a storage.PreferenceStore; no members are called.
package events

class EventBus

// Stand-in for the camera-state holder that app.async.FeatureConfigProvider's camera constructor builds around the
// event bus (a CameraX internal): it keeps the bus, no members are called.
package storage

import events.EventBus

class PreferenceStore(@JvmField val eventBus: EventBus)

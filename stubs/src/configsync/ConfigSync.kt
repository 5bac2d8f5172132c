// Stand-ins for Firebase Remote Config's realtime update types (Firebase is not served): ConfigUpdateEvent =
// ConfigUpdate (the keys that changed), ConfigError = FirebaseRemoteConfigException.
package configsync

class ConfigUpdateEvent(val updatedKeys: Set<String>)

class ConfigError(message: String) : Exception(message)

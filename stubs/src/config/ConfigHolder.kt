// Stand-ins for two collaborators handed to app.async.FeatureConfigProvider's camera constructor (CameraX internals,
// not in the served libraries under these roles): the constructor only receives them, no members are called.
package config

class ConfigHolder

class ConfigSnapshot

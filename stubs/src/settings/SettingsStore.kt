// Stand-in for the session-replay SDK's settings store handed to its flush job (not in the tree).
package settings

class SettingsStore

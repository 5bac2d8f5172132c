// Stand-in for Heap core's settings handler and observer contracts (not served).
package settings

interface SettingsHandler

interface SettingsObserver

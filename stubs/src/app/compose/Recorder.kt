// Stand-in for the session-replay SDK's Compose scrollable recorder (not in the tree).
package app.compose

class Recorder

// Stand-in for the session-replay SDK's tracker (not in the tree); made by TrackerFactory, no members called.
package app.norlavo

class Tracker

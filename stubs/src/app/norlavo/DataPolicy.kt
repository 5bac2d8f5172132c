// Stand-in for the session-replay SDK's data policy handed to GdprController (not in the tree).
package app.norlavo

class DataPolicy

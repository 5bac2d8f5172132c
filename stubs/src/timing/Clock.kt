// Stand-in for the session-replay SDK's session clock handed to the screen change handler (not in the tree): no
// members are called.
package timing

class Clock

// Stand-in for the session-replay SDK's Compose screen graph generator (not in the tree): handed to the screen graph
// producer with each screen, no members are called.
package graph

class ComposeScreenGraphGenerator

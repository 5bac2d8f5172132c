// Stand-in for the session-replay SDK's scroller of a long scroll container (not in the tree).
package scroll

class Scroller

// Stand-in for the event statistics state that ComponentHolder.storeStatistics' resume frame keeps (the session-replay
// SDK's; not in the tree): no members are called.
package state

class EventState

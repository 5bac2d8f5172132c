package app.transition

import tracking.NodeInfo

/** An activity or fragment on screen, with the node that describes it in a component transition. */
data class PlatformComponent(val instance: Any, val nodeInfo: NodeInfo)

package actions

/** The debug screen's actions under the name its environment row uses (ActivityAction(activity, 3)): DebugActivityAction. */
typealias ActivityAction = app.debug.DebugActivityAction

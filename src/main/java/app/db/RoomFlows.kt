package app.db

/** The Room flow helpers the data sources call as RoomFlows (createFlow over the given tables). */
typealias RoomFlows = app.ui.screens.RoomSupport

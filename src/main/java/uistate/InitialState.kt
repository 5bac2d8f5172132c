package uistate

import app.maintenance.ScreenState

/** The live state before the first maintenance value is read. */
object InitialState : ScreenState()

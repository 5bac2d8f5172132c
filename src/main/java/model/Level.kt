package model

/** The status banner's level (app.model2.StatusLevel) under the name ScreenInvoker's badge takes it by. */
typealias Level = app.model2.StatusLevel

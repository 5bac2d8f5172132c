package navigation

/** The size steps' current step under the name ScreenInvoker's screen host takes it by. */
typealias Screen = app.sizing.MeasureStep

package app.model

/** The display part of an event: its viewport, or null when the report has none. */
data class Display(val viewport: Viewport?)

/** The visible area's size; both values are required. */
data class Viewport(val width: Number, val height: Number)

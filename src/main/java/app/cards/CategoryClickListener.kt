package app.cards

/** The listener a catalogue card is given: its callers hand a ClickActionInvoker holding the node. */
typealias CategoryClickListener = app.ui.components.ClickActionInvoker

package app.ui

/** A test on an interaction's target, handed to ComposeUtils2.applyInteractionTarget (which applies nothing). */
interface InteractionPredicate

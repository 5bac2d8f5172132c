package actions

/** A click callback (ScreenContentWrapper's secondary constructor, the section's onClick). */
typealias ClickAction = () -> Unit

package explanation

/**
 * Shows the explanation of long snapshots once; [preferences] is the preference store that records it was
 * shown, [showExplanation] puts it on screen.
 */
class ExplanationController(val preferences: Any, val showExplanation: () -> Unit = {})

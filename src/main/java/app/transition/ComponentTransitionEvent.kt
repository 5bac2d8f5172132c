/*
 * Holds the components that became visible, those that became invisible, and the active contexts.
 */
package app.transition

data class ComponentTransitionEvent(
  val invisibleToVisible: List<PlatformComponent>,
  val visibleToInvisible: List<PlatformComponent>,
  val activeContexts: List<PlatformComponent>,
)

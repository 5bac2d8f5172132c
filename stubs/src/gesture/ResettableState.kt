// Stand-in: the press-gesture scope as the tree's copy of foundation's tap detector uses it (PressGestureScopeImpl,
// whose reset did not suspend then): what gesture.ResetCoroutine resets and MultiStepCoroutine kind 2 receives.
package gesture

interface ResettableState {
    fun reset()
}

// Stand-in for the session-replay SDK's snapshot navigator (R8 placed it under recyclerview's package; not in the tree,
// no recyclerview class of this role is public): only held by the SDK's OverlayViewModel, no members are called.
package androidx.recyclerview.widget

class b_2

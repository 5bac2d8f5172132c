// Stands for an R8-merged gms sign-in class (kind 7: the default sign-in options that signin/SignInScopes holds);
// only held.
package B7

class b_2(@JvmField val kind: Int)

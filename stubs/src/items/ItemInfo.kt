// Stand-in: the item information gesture.MultiStepCoroutine kind 3 receives with its list (nothing else in the tree
// names it; the lambda ignores it).
package items

interface ItemInfo

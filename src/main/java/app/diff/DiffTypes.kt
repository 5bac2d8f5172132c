package app.diff

// The item types that RatingDialogs' list callbacks compare (areItemsTheSame, areItemsEqual, onItemMoved ...):
// nothing reads a member of theirs.

/** The list a comparison belongs to. */
class DiffEntity

/** One item of the list. */
class DiffItem

/** An item's content as compared. */
class DiffPayload

package options

/** One choice of a selectable row: a body shape (its id is what the selection holds, its label, its icon). */
typealias Option = bodyshape.BodyShapePickerItem

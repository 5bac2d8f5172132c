package app.model

/** The size picked in the size wizard, as the input callbacks forward it: the product's size variant. */
typealias WizardSizeVariant = app.models.SizeVariant

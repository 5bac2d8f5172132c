package app.ui.main

import options.Option

/** The option's icon drawable. */
val Option.iconRes: Int get() = icon

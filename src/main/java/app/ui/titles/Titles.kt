package app.ui.titles

import app.ui.widgets.TitleOption

/** The first of the two title options. */
object PrimaryTitle : TitleOption

/** The second of the two title options. */
object SecondaryTitle : TitleOption

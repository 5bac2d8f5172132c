package app.ui.widgets

/** Which of the two titles a title bar shows ([app.ui.titles.PrimaryTitle] or [app.ui.titles.SecondaryTitle]). */
interface TitleOption

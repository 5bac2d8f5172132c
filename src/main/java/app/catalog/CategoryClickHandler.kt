package app.catalog

/** A category click of the category row, under the name ScreenContentWrapper gives it: ClickForwarder. */
typealias CategoryClickHandler = ClickForwarder

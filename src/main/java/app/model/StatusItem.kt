package app.model

/** An item shown as a colour swatch; [code] names its colour (a [app.status.StatusColor] name, or "INCONNU"). */
data class StatusItem(val code: String)

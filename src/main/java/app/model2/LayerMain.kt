package app.model2

/** A catalogue banner (a page of the catalogue's top pager: app.catalog.pagerItemContent): its image. */
class LayerMain(val imageUrl: String?)

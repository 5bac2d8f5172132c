package app.ui.screens

import app.model2.TaxonomyNode

/**
 * The category click handed to ClickActionInvoker variant 1 (app.catalog.ClickForwarder at its
 * caller, CategoryItemContent): called with the clicked category.
 */
typealias CategoryClickCallback = (TaxonomyNode?) -> Unit

// The product as lists and the wish list carry it: app.model2.ProductLight (code, label, prices, ...).
package model

typealias Product = app.model2.ProductLight

package model

/** The shop environment (country site) under the name the country list (ShopLambda2 branch 2) gives it. */
typealias EnvironmentEntity = app.model2.EnvironmentEntity

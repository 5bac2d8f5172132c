package app.model

/** The environment entity under the package some screens import it from. */
typealias EnvironmentEntity = app.model2.EnvironmentEntity

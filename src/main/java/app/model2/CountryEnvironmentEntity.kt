package app.model2

/** The mappers name an environment of a country CountryEnvironmentEntity: the same class. */
typealias CountryEnvironmentEntity = EnvironmentEntity

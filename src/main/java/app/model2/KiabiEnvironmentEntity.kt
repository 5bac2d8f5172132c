package app.model2

/** The web views name the selected environment KiabiEnvironmentEntity: the same class (see its toString). */
typealias KiabiEnvironmentEntity = EnvironmentEntity

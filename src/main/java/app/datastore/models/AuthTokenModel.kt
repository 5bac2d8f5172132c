package app.datastore.models

/** The stored auth token under the name its readers use. */
typealias AuthTokenModel = AuthTokenSerializableModel

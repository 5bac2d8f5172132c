package app.repository

/** The device fingerprint ("black box") sent with a new product review. */
interface AntiFraudRepository {
    fun getBlackBox(): String
}

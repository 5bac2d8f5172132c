package app.remote

import android.content.Context
import app.repository.AntiFraudRepository
import com.iovation.mobile.android.FraudForceManager

/** The fingerprint comes from the FraudForce SDK, started by AntiFraudInitJob. */
class AntiFraudRepositoryImpl(
    val context: Context,
) : AntiFraudRepository {
    override fun getBlackBox(): String = FraudForceManager.getBlackbox(context)
}

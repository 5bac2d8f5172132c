// Stands for androidx.credentials.CredentialProvider (CredentialProvider) and
// androidx.credentials.CredentialProviderFrameworkImpl (k_2, the Android 14+ framework provider). The framework
// class is Kotlin-internal in androidx.credentials, so k_2 forwards to it by reflection, the way the library's own
// provider factory builds it from its class name.
package u2

import android.content.Context

typealias CredentialProvider = androidx.credentials.CredentialProvider

class k_2(context: Context) :
    androidx.credentials.CredentialProvider by (
        Class.forName("androidx.credentials.CredentialProviderFrameworkImpl")
            .getConstructor(Context::class.java)
            .newInstance(context) as androidx.credentials.CredentialProvider
    )

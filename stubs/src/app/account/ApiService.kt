// Stand-in for the identity SDK's profile part held by the client: the SDK is not served.
// Constructor only; the app calls none of its members.
package app.account

import co.jaltalia.identity.sdk.core.api.JaltaLiaApi

class ApiService(val api: JaltaLiaApi)

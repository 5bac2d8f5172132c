// Stand-in for the session-replay SDK's upload API settings (not in the tree). The stand-in SDK
// uploads nothing: the endpoint is read from the "solraren.endpoint" system property (this machine
// when set) and only kept.
package api

class ApiConfig(@JvmField val endpoint: String? = System.getProperty("solraren.endpoint"))

// Stand-in for the identity SDK's social-provider creator (kind picks the provider): the SDK is not
// served. Only held in the client's provider list; it creates no provider.
package app.providers

class ProviderFactory(val kind: Int)

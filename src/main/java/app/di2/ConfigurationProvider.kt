/*
 * Builds the config provider from the shared preferences store, forcing appInfoLazy first.
 */
package app.di2

import V4.ConfigProvider

object ConfigurationProvider : Function0<ConfigProvider> {
    override fun invoke(): ConfigProvider {
        return ConfigProvider(
            SdkRegistry.appInfoLazy.value
        )
    }
}

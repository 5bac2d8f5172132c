// Stands for androidx.sqlite.db.SupportSQLiteOpenHelper.Factory (served: sqlite) with create = createFromConfig;
// ConfigParams = its Configuration (options = callback, enabled = useNoBackupDirectory, debug =
// allowDataLossOnRecovery), SessionConfig = SupportSQLiteOpenHelper.
package database

import android.content.Context
import androidx.sqlite.db.SupportSQLiteOpenHelper

typealias ConfigParams = SupportSQLiteOpenHelper.Configuration
typealias SessionConfig = SupportSQLiteOpenHelper

val ConfigParams.options: SupportSQLiteOpenHelper.Callback get() = callback
val ConfigParams.enabled: Boolean get() = useNoBackupDirectory
val ConfigParams.debug: Boolean get() = allowDataLossOnRecovery

interface ConfigFactory : SupportSQLiteOpenHelper.Factory {
    fun createFromConfig(configuration: ConfigParams): SessionConfig

    override fun create(configuration: ConfigParams): SessionConfig = createFromConfig(configuration)
}

// Stands for androidx.sqlite's framework open helper (FrameworkSQLiteOpenHelper, internal to the served sqlite-framework):
// SessionComponent(context, name, callback, useNoBackupDirectory, allowDataLossOnRecovery) builds it through
// the library's public FrameworkSQLiteOpenHelperFactory.
package persistence

import android.content.Context
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory

fun SessionComponent(
    context: Context,
    name: String?,
    callback: SupportSQLiteOpenHelper.Callback,
    useNoBackupDirectory: Boolean,
    allowDataLossOnRecovery: Boolean,
): SupportSQLiteOpenHelper = FrameworkSQLiteOpenHelperFactory().create(
    SupportSQLiteOpenHelper.Configuration(context, name, callback, useNoBackupDirectory, allowDataLossOnRecovery)
)

/*
 * Builds a links screen and moves work database files to another directory. LinksScreen reads
 * EnvironmentViewModel state and always draws a surface with a top bar. Once the state is
 * non-null, it passes that state to LinksContent with four OpenWebViewAction callbacks.
 * LinksContent shows one clickable row for each path that is not empty. migrateWorkDatabase
 * renames the main database file and its suffixed companion files from the app database directory
 * into the directory returned by L3.a_2.a.a, logging each outcome.
 */
package app.ui2

import app.R

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.components.TextComponent
import app.components.TopBarComponent
import app.model2.MkpStaticPaths
import app.navigation2.NavActionHandler
import app.navigation2.NavigationThunk
import app.theme.ColorToken
import app.theme.CompleteColor
import app.theme.Dimens
import activity.main.coroutines.MainScaffoldController
import viewmodel.EnvironmentViewModel
import viewmodel.OpenWebViewAction
import java.io.File

@Composable
fun MainScaffoldController.LinksScreen(
    onClickBack: NavigationThunk,
    onOpenWebView: NavActionHandler
) {
    // Hilt supplies the view model, and its state is collected with lifecycle awareness, so
    // collection pauses while the lifecycle is below STARTED.
    val envV = hiltViewModel<EnvironmentViewModel>()
    val state = envV.state.collectAsStateWithLifecycle()
    // The surface and top bar are drawn before the null check, so the back action stays available
    // while the state is still missing.
    ContentSurface(
        CompleteColor(ColorToken.screenColor, ColorToken.screenColorAlt),
        content = {
            TopBarComponent(onClickBack)
        }
    )
    val value = state.value
    // While the state is null, the screen shows only the top bar and no links.
    if (value != null) {
        val context = LocalContext.current
        // Each action gets the same handler, paths and context plus an index from 0 to 3. By
        // position, index 0 fills the FAQ callback, 1 the become-vendor callback, 2 the CGU
        // callback and 3 the business-conditions callback.
        LinksContent(
            value,
            OpenWebViewAction(onOpenWebView, value, context, 0),
            OpenWebViewAction(onOpenWebView, value, context, 1),
            OpenWebViewAction(onOpenWebView, value, context, 2),
            OpenWebViewAction(onOpenWebView, value, context, 3),
        )
    }
}

@Composable
fun LinksContent(
    staticPaths: MkpStaticPaths,
    openFaqCallback: () -> Unit,
    openBecomeVendorCallback: () -> Unit,
    openCGUCallback: () -> Unit,
    openBusinessConditionsCallback: () -> Unit
) {
    // The panel fills the screen with content padding on both axes, and rows are separated by
    // itemSpacing.
    Column(
        modifier = Modifier
            .background(resolveColor(CompleteColor(ColorToken.panelColor, ColorToken.panelColorAlt)))
            .fillMaxSize()
            .padding(Dimens.contentPadding, Dimens.contentPadding),
        verticalArrangement = Arrangement.spacedBy(Dimens.itemSpacing)
    ) {
        // Each row is shown only when its path is non-empty. Rows are full width and 48dp tall,
        // and the whole row is clickable.
        if (staticPaths.faq.isNotEmpty()) {
            TextComponent(
                FormatUtils.getStringResource(R.string.menu_label_faq),
                CompleteColor(ColorToken.linkTextColor, ColorToken.linkTextColorAlt),
                modifier = Modifier.fillMaxWidth().height(48.dp).clickable { openFaqCallback() }
            )
        }
        if (staticPaths.becomeVendor.isNotEmpty()) {
            TextComponent(
                FormatUtils.getStringResource(R.string.menu_label_become_vendor),
                CompleteColor(ColorToken.linkTextColor, ColorToken.linkTextColorAlt),
                modifier = Modifier.fillMaxWidth().height(48.dp).clickable { openBecomeVendorCallback() }
            )
        }
        if (staticPaths.cgu.isNotEmpty()) {
            TextComponent(
                FormatUtils.getStringResource(R.string.menu_label_cgu),
                CompleteColor(ColorToken.linkTextColor, ColorToken.linkTextColorAlt),
                modifier = Modifier.fillMaxWidth().height(48.dp).clickable { openCGUCallback() }
            )
        }
        if (staticPaths.businessConditions.isNotEmpty()) {
            TextComponent(
                FormatUtils.getStringResource(R.string.menu_label_business_conditions),
                CompleteColor(ColorToken.linkTextColor, ColorToken.linkTextColorAlt),
                modifier = Modifier.fillMaxWidth().height(48.dp).clickable { openBusinessConditionsCallback() }
            )
        }
    }
}

/**
 * Does nothing unless the database file still exists under the context's database path.
 */
fun migrateWorkDatabase(context: Context) {
    if (context.getDatabasePath("androidx.work.workdb").exists()) {
        K3.o.d().a(L3.o.a, "Migrating WorkDatabase to the no-backup directory")
        val workDatabaseName = "androidx.work.workdb"
        val oldDatabase: File = context.getDatabasePath(workDatabaseName)
        val cacheDir: File = L3.a_2.a.a(context)
        val newDatabase = File(cacheDir, workDatabaseName)
        // Each element of L3.o.b is appended to the database path to form the name of a companion
        // file.
        val fileSuffixesV23 = L3.o.b

        // Pairs each old companion file with the file of the same name in the new directory.
        // Map.plus keeps insertion order, so the main database pair is added last and moved after
        // its companions.
        val map = fileSuffixesV23.associate { suffix ->
            val v23Database = File(oldDatabase.path + suffix)
            val v23DatabaseOverNoBackupDir = File(newDatabase.path + suffix)
            v23Database to v23DatabaseOverNoBackupDir
        } + (oldDatabase to newDatabase)

        for ((v23Database, v23DatabaseOverNoBackupDir) in map.entries) {
            // Source files that do not exist are skipped without a log entry.
            if (v23Database.exists()) {
                // An existing destination is only logged; the rename is still attempted.
                if (v23DatabaseOverNoBackupDir.exists()) {
                    K3.o.d().g(L3.o.a, "Over-writing contents of $v23DatabaseOverNoBackupDir")
                }
                // renameTo reports failure by returning false rather than throwing. A failed
                // rename is logged, and the loop goes on with the remaining files.
                val renamed = v23Database.renameTo(v23DatabaseOverNoBackupDir)
                val logMessage = if (renamed) {
                    "Migrated $v23Database" + "to $v23DatabaseOverNoBackupDir"
                } else {
                    "Renaming $v23Database to $v23DatabaseOverNoBackupDir failed"
                }
                K3.o.d().a(L3.o.a, logMessage)
            }
        }
    }
}

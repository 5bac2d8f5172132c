/*
 * Shows a Compose debug screen from a SessionViewModel: the consent choices, two info/flag pairs
 * and a height-capped list of entries, under a top bar that closes the activity when tapped. The
 * activity injects itself through a component manager that is created once behind a lock.
 * Injection runs when the context becomes available, which happens inside super.onCreate, so
 * onCreate calls initComponent before setContent. initComponent also prepares the saved-state
 * holder that onDestroy clears, and view models come from the Hilt activity factory, which wraps
 * the default one.
 */
package com.lorvavo.kiabi.activity.presentation.activity.debug

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import app.notification.NotificationBaseActivity
import app.model2.ConsentEntity2
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import dagger.hilt.android.internal.managers.savedStateHandleHolder
import dagger.hilt.internal.GeneratedComponentManager
import app.debug.DebugInjector
import app.debug.SessionViewModel
import app.store.detail.ContentLambda
import app.theme.AppColors
import app.theme.ColorPair
import app.theme.Dimens
import app.ui.text.Text as DefaultTextBodyView
import app.ui2.resolveTextColor

class DebugActivity : NotificationBaseActivity(), GeneratedComponentManager<Any> {
    companion object {
        /** A static int that R8 left on this class; app.picker.PickerOverlayLambda reads it into a local it never uses. */
        @JvmField val defaultFlag: Int = 0
    }

    /**
     * This is set only when the application is itself a GeneratedComponentManager; otherwise it
     * stays null, and the safe call in onDestroy skips it.
     */
    private var debugState: SavedStateHandleHolder? = null

    override fun generatedComponent(): Any {
        return componentManager().generatedComponent()
    }

    @Volatile
    private var viewModelComponent: ActivityComponentManager? = null
    private val componentLock = Any()

    /**
     * The listener sets this flag before injecting, so a repeated dispatch on the same instance
     * does not inject a second time.
     */
    private var injected = false

    init {
        // Injects the activity once its context is available
        addOnContextAvailableListener {
            if (!injected) {
                injected = true
                (generatedComponent() as DebugInjector).injectDebugActivity(this)
            }
        }
    }

    /**
     * This is double-checked locking. The unlocked check skips the lock once a manager exists, and
     * the second check inside the lock stops two threads that both saw null from building two
     * managers.
     */
    fun componentManager(): ActivityComponentManager {
        if (viewModelComponent == null) {
            synchronized(componentLock) {
                if (viewModelComponent == null) {
                    viewModelComponent = ActivityComponentManager(this)
                }
            }
        }
        return viewModelComponent!!
    }

    /**
     * The view model is created on first access and kept in viewModelStore, so it outlives
     * configuration changes; it is built by the overridden Hilt factory below.
     */
    val viewModel: SessionViewModel by ViewModelLazy(
        SessionViewModel::class,
        { viewModelStore },
        { defaultViewModelProviderFactory },
        { defaultViewModelCreationExtras })

    /** The same view model, under the name the screen's merged click handlers use. */
    val debugViewModel: SessionViewModel get() = viewModel

    /**
     * super.onCreate dispatches the context-available listeners and so triggers injection before
     * the holder is read. An invalid holder is given the current defaultViewModelCreationExtras.
     */
    fun initComponent(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (application is GeneratedComponentManager<*>) {
            debugState = componentManager().savedStateHandleHolder
            if (debugState!!.isInvalid) {
                debugState!!.setExtras(defaultViewModelCreationExtras)
            }
        }
    }

    override fun onCreate(games: Bundle?) {
        initComponent(games)

        setContent {
            ScaffoldContent()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        debugState?.clear()
    }

    /**
     * Wraps the base factory so that Hilt view models get injected dependencies, while other view
     * models fall back to the base factory.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() {
        return DefaultViewModelFactories.getActivityFactory(
            this,
            super.defaultViewModelProviderFactory
        )
    }

    @Composable
    fun ScreenContent(onBack: () -> Unit, content: @Composable RowScope.() -> Unit) {
        Row(
            modifier = Modifier
                .clickable { onBack() }
                .padding(horizontal = Dimens.contentPadding)
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            content()
        }
    }

    @Composable
    fun ScaffoldContent() {
        // Each flow shows its initial value until it emits. A null consent hides the consent
        // section, entries start empty, and the info rows read "null" and "false"; for example,
        // primaryInfo null with primaryFlag false renders the row null | false.
        val consent by viewModel.consent.collectAsState(initial = null)
        val entries by viewModel.entries.collectAsState(initial = emptyList())
        val primaryFlag by viewModel.primaryFlag.collectAsState(initial = false)
        val primaryInfo by viewModel.primaryInfo.collectAsState(initial = null)
        val secondaryInfo by viewModel.secondaryInfo.collectAsState(initial = null)
        val secondaryFlag by viewModel.secondaryFlag.collectAsState(initial = false)
        val colors = ColorPair(AppColors.screenBackground, AppColors.screenForeground)
        val scope = rememberCoroutineScope()

        Scaffold(
            topBar = {
                ScreenContent(onBack = { finish() }) { ContentLambda(3, colors, this@DebugActivity).invoke(currentComposer, 0) }
            },
            contentColor = colors.resolveTextColor()
        ) { innerPadding ->
            Column(modifier = Modifier.padding(innerPadding)) {
                consent?.let { ConsentSection(it) }
                InfoRow(primaryInfo.toString(), primaryFlag.toString())
                InfoRow(secondaryInfo.toString(), secondaryFlag.toString())
                ItemList(entries)
            }
        }
    }

    @Composable
    fun InfoRow(pref: String, value: String) {
        Row(
            modifier = Modifier
                .padding(horizontal = Dimens.contentPadding)
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        )
        {
            DefaultTextBodyView(
                text = pref,
                modifier = Modifier
                    .padding(start = Dimens.contentPadding, end = Dimens.textSpacing)
                    .weight(1f),
                color = ColorPair(AppColors.textBackground, AppColors.textForeground)
            )
            DefaultTextBodyView(
                text = value,
                modifier = Modifier
                    .padding(start = Dimens.textSpacing, end = Dimens.textSpacing),
                color = ColorPair(AppColors.textBackground, AppColors.textForeground)
            )
        }
    }

    @Composable
    fun ConsentSection(consentData: ConsentEntity2) {
        // A personalizedAds category of 2 with enabled true gives the first row "(2)
        // PersonalizedAds" on the left and "true" on the right.
        Column(modifier = Modifier.fillMaxWidth()) {
            // Each consent field shows its category number in parentheses before the label,
            // then whether it is granted.
            InfoRow("(${consentData.personalizedAds.category}) PersonalizedAds", consentData.personalizedAds.enabled.toString())
            InfoRow("(${consentData.performance.category}) Performance", consentData.performance.enabled.toString())
            InfoRow("(${consentData.customerRelationship.category}) CustomerRelationship", consentData.customerRelationship.enabled.toString())
            InfoRow("(${consentData.socialNetworks.category}) SocialNetworks", consentData.socialNetworks.enabled.toString())
            InfoRow("(${consentData.personalization.category}) Personalization", consentData.personalization.enabled.toString())
            InfoRow("(${consentData.functional.category}) Functional", consentData.functional.enabled.toString())
        }
    }

    @Composable
    fun ItemList(wishList: List<Any?>) {
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(max = 500.dp)
                .padding(horizontal = Dimens.contentPadding)
        ) {
            items(wishList) { item ->
                Text(text = item.toString())
            }
        }
    }
}

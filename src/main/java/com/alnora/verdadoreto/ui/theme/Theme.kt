/*
 * Wraps content in MaterialTheme after swapping LocalResources for resources in the language held
 * by SharedState, so stringResource calls below follow that language.
 */
package com.alnora.verdadoreto.ui.theme

import android.content.res.Configuration
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalResources
import app.ads.SharedState
import java.util.Locale

/**
 * The app's Material theme. SharedState holds the language picked in settings (null until one is
 * picked); reading it here gives every string resources of that language at once, without
 * rebuilding the screens.
 */
@Composable
fun VerdadoRetoTheme(content: @Composable () -> Unit) {
    val language: String? = SharedState.state.value
    val context = LocalContext.current
    val resources = LocalResources.current
    // Keyed on language and resources, the localized resources are rebuilt only when either
    // changes. With language null, the current resources pass through unchanged.
    val localized = remember(language, resources) {
        language?.let {
            // Copying the configuration leaves the host's own resources unchanged.
            val config = Configuration(resources.configuration)
            config.setLocale(Locale.forLanguageTag(it))
            context.createConfigurationContext(config).resources
        } ?: resources
    }
    CompositionLocalProvider(LocalResources provides localized) {
        MaterialTheme(content = content)
    }
}

/*
 * Builds the settings list and two helpers. SettingsScreen pairs each label with a numeric code
 * and, on a tap, hands that code and the context to SettingsClickAction. Back and the header's
 * button both pop the stack. openUrl starts a view intent for an address, and setAppLocale moves
 * the process default locale and the context's resources to a language tag.
 */
package com.alnora.verdadoreto.ui.screens

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import androidx.activity.compose.BackHandler
import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.net.toUri
import androidx.navigation.NavController
import app.ui.callbacks.SettingsClickAction
import com.alnora.verdadoreto.R
import java.util.Locale

/**
 * Settings: each row runs its SettingsClickAction code (language, share, rate and the links).
 */
@Composable
fun SettingsScreen(navController: NavController) {
    // The context is captured here so the click lambdas, which run outside composition, can pass
    // it on.
    val context = LocalContext.current
    // The codes go to SettingsClickAction as they stand, and list order sets screen order, so code
    // 0 shows ninth and code 10 shows last.
    val rows = listOf(
        R.string.settings_spanish to 1,
        R.string.settings_english to 3,
        R.string.settings_share to 4,
        R.string.settings_rate to 5,
        R.string.settings_more_apps to 6,
        R.string.settings_privacy to 7,
        R.string.settings_terms to 8,
        R.string.settings_website to 9,
        R.string.settings_facebook to 0,
        R.string.settings_instagram to 2,
        R.string.settings_tiktok to 10
    )

    BackHandler {
        navController.popBackStack()
    }

    // The padding comes after verticalScroll, so it sits inside the scrolled content and all
    // eleven rows stay reachable.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Black)
            .verticalScroll(rememberScrollState())
            .padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp)
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = { navController.popBackStack() }, content = backIcon)
            Spacer(Modifier.width(12.dp))
            Text(
                text = stringResource(R.string.settings_title),
                color = Color.White,
                style = MaterialTheme.typography.headlineMedium
            )
        }
        // Each tap builds a fresh SettingsClickAction from the row's code and invokes it at once.
        rows.forEach { (label, code) -> SettingsRow(label) { SettingsClickAction(context, code).invoke() } }
    }
}

/**
 * Because clickable comes before the padding, the whole padded row answers the tap.
 */
@Composable
private fun SettingsRow(@StringRes label: Int, onClick: () -> Unit) {
    Text(
        text = stringResource(label),
        color = Color.White,
        fontSize = 18.sp,
        modifier = Modifier
            .fillMaxWidth()
            .background(Color(0xFF071A2F), RoundedCornerShape(10.dp))
            .clickable(onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 12.dp)
    )
}

/**
 * Opens the address in whatever app views it; with none installed nothing happens.
 */
fun openUrl(context: Context, url: String) {
    // Only ActivityNotFoundException is swallowed; any other failure of startActivity still
    // reaches the caller.
    try {
        // FLAG_ACTIVITY_NEW_TASK lets this start from a context that is not an activity.
        context.startActivity(Intent(Intent.ACTION_VIEW, url.toUri()).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    } catch (_: ActivityNotFoundException) {
    }
}

/**
 * Switches the running app to the language tag: the default locale and the context's resources
 * (so toasts and arrays read through the context follow it). VerdadoRetoTheme redraws the strings
 * once SharedState is set; MainActivity.attachBaseContext applies the stored choice at each start.
 */
fun setAppLocale(context: Context, tag: String) {
    val locale = Locale.forLanguageTag(tag)
    // setDefault changes the default locale for the whole process, not only this context.
    Locale.setDefault(locale)
    // The configuration is copied, so setLocale does not change the live object in place.
    val config = Configuration(context.resources.configuration)
    config.setLocale(locale)
    // updateConfiguration is deprecated but still updates these resources, which later reads
    // through this context use.
    @Suppress("DEPRECATION")
    context.resources.updateConfiguration(config, context.resources.displayMetrics)
}

/*
 * Draws the start menu over a cropped background image: four equally sized buttons lead to the
 * lobby, the custom lobby or settings, and a banner ad floats near the bottom edge. The two lobby
 * buttons pass navigation to AdManager.showInterstitial as a callback, so the route change happens
 * only when that callback is invoked. The banner keeps its AdView in Compose state, so one view
 * instance is shared by the lifecycle observer that pauses and resumes it, the one-time load
 * effect and the dispose step that destroys it.
 */
package com.alnora.verdadoreto.ui.screens

import android.app.Activity
import android.content.Context

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.zIndex
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.navigation.NavController

import app.ads.AdManager
import com.alnora.verdadoreto.BuildConfig
import com.alnora.verdadoreto.CUSTOM_LOBBY_ROUTE
import com.alnora.verdadoreto.LOBBY_ROUTE
import com.alnora.verdadoreto.R
import com.alnora.verdadoreto.SETTINGS_ROUTE

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView

@Composable
fun HomeScreen(navController: NavController) {
    val context = LocalContext.current
    // The safe cast yields null when the composition's context is not itself an Activity, and that
    // value is handed to showInterstitial as it is.
    val activity = context as? Activity


    // Crop scaling makes the background image cover the whole box and trims the overflow instead
    // of letterboxing.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .paint(
                painterResource(id = R.drawable.fondo),
                contentScale = ContentScale.Crop
            )
    ) {
        // Buttons take 70% of the width left after the 24dp padding, so on a 360dp-wide screen
        // that is (360 − 48) × 0.7 = 218.4dp.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(24.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The fixed heights add up to 138 + 4×60 + 3×20 + 80 = 518dp, and that block is
            // centred vertically.
            Spacer(modifier = Modifier.height(138.dp))

            // Labels are typed as RowScope content so they can be passed straight to Button's
            // content parameter.
            val easyButton: @Composable RowScope.() -> Unit = {
                Text(
                    stringResource(R.string.easy),
                    style = MaterialTheme.typography.titleMedium,
                    textAlign = TextAlign.Center
                )
            }

            val normalButton: @Composable RowScope.() -> Unit = {
                Text(
                    stringResource(R.string.normal),
                    style = MaterialTheme.typography.titleMedium,
                    textAlign = TextAlign.Center
                )
            }

            val customButton: @Composable RowScope.() -> Unit = {
                Text(
                    stringResource(R.string.custom),
                    style = MaterialTheme.typography.titleMedium,
                    textAlign = TextAlign.Center
                )
            }


            // Navigation runs inside the callback given to showInterstitial, so this button
            // reaches the lobby only when AdManager calls that callback.
            Button(
                onClick = {
                    AdManager.showInterstitial(activity) {
                        navController.navigate(LOBBY_ROUTE)
                    }
                },
                modifier = Modifier
                    .fillMaxWidth(0.7f)
                    .height(60.dp),
                shape = MaterialTheme.shapes.medium,
                content = easyButton
            )

            Spacer(modifier = Modifier.height(20.dp))

            // Sends the same LOBBY_ROUTE as the button above with no extra argument, so both
            // buttons reach the same destination.
            Button(
                onClick = {
                    AdManager.showInterstitial(activity) {
                        navController.navigate(LOBBY_ROUTE)
                    }
                },
                modifier = Modifier
                    .fillMaxWidth(0.7f)
                    .height(60.dp),
                shape = MaterialTheme.shapes.medium,
                content = normalButton
            )

            Spacer(modifier = Modifier.height(20.dp))

            // Custom lobby and settings navigate at once, with no interstitial step.
            Button(
                onClick = { navController.navigate(CUSTOM_LOBBY_ROUTE) },
                modifier = Modifier
                    .fillMaxWidth(0.7f)
                    .height(60.dp),
                shape = MaterialTheme.shapes.medium,
                content = customButton
            )

            Spacer(modifier = Modifier.height(20.dp))

            Button(
                onClick = { navController.navigate(SETTINGS_ROUTE) },
                modifier = Modifier
                    .fillMaxWidth(0.7f)
                    .height(60.dp),
                shape = MaterialTheme.shapes.medium
            ) {
                Text(
                    stringResource(R.string.home_button_settings),
                    style = MaterialTheme.typography.titleMedium,
                    textAlign = TextAlign.Center
                )
            }
            Spacer(modifier = Modifier.height(80.dp))
        }
        // Aligned to the bottom centre and lifted 45dp, this overlay sits on top of the Column,
        // and zIndex 1f draws it above the buttons wherever they overlap.
        Box(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(bottom = 45.dp)
                .zIndex(1f)
        ) {
            // Translucent black rounded backdrop behind the banner, inset 8dp on each side.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 8.dp)
                    .background(Color(0x66000000), MaterialTheme.shapes.medium)
            ) {
                AdMobBanner(context)
            }
        }




    }
}

@Composable
private fun AdMobBanner(context: Context) {
    val lifecycleOwner = LocalLifecycleOwner.current
    // Remembered so the "already requested" flag survives recomposition.
    var adLoaded by remember { mutableStateOf(false) }
    // Held as state so the observer, the load effect and the dispose block all see the view made
    // by the factory; it is null before update runs and after disposal.
    var adView by remember { mutableStateOf<AdView?>(null) }


    // Pause and resume the banner together with the screen's lifecycle
    DisposableEffect(lifecycleOwner) {
        // Only resume and pause are handled; every other event, ON_DESTROY included, falls to the
        // else branch, and destruction is left to the dispose block below.
        val observer = LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_RESUME -> adView?.resume()
                Lifecycle.Event.ON_PAUSE -> adView?.pause()
                else -> Unit
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        // Removing the observer stops lifecycle callbacks once the banner leaves the composition
        // or lifecycleOwner changes and the effect restarts.
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }


    // Keyed on adLoaded only, so a change to adView alone does not restart this effect.
    LaunchedEffect(adLoaded) {
        if (!adLoaded) {
            // If adView is still null when the effect runs, nothing is requested and the flag
            // stays false.
            adView?.let {
                it.loadAd(AdRequest.Builder().build())
                // Setting the flag restarts the effect, which then sees true and does nothing, so
                // at most one request is made while this composable stays composed.
                adLoaded = true
            }
        }
    }

    // The factory builds the AdView once, and update then copies that instance into adView state,
    // which is how the effects above get hold of it.
    AndroidView(
        factory = {
            AdView(it).apply {
                setAdSize(AdSize.BANNER)
                // Debug builds request the test unit, and release builds use
                // AdManager.BANNER_ID.
                adUnitId =
                    if (BuildConfig.DEBUG)
                        "ca-app-pub-0000000000000000/0000000000"  // Test Banner
                    else
                        AdManager.BANNER_ID           // Real Banner
            }
        },
        modifier = Modifier
            .fillMaxWidth(1f)
            .padding(vertical = 8.dp),
        update = { adView = it }
    )
    // With a Unit key this effect never restarts, so its dispose block runs only when the banner
    // leaves the composition.
    DisposableEffect(Unit) {
        onDispose {
            // Liberar banner correctamente al salir
            adView?.destroy()
            // Clearing the reference makes any later lifecycle event or effect find null and skip
            // the destroyed view.
            adView = null
        }
    }
}

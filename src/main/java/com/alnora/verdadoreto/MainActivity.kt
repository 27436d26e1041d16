/*
 * Hosts the whole app in one activity: a stored language is applied before the context is
 * attached, then onCreate stops early if the basic install checks fail. After that it lays the
 * window out edge to edge, asks the update service whether an immediate update should start, and
 * runs the consent step that decides when ads are set up. The Compose content first shows a splash
 * card and then swaps to the navigation graph by writing the shared currentScreen state. The
 * update listener is registered in onCreate and removed in onDestroy, but only if the update
 * manager was created.
 */
package com.alnora.verdadoreto

import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.widget.Toast

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.navigation.compose.rememberNavController

import app.ads.AdManager
import app.ads.AppUpdateListener
import app.ads.ConsentHelper
import app.ads.Screen

import com.alnora.verdadoreto.security.SecurityChecks
import com.alnora.verdadoreto.ui.theme.VerdadoRetoTheme
import com.google.android.gms.ads.MobileAds
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform

import java.util.Locale

import kotlinx.coroutines.delay

class MainActivity : ComponentActivity() {
    /**
     * Observable screen state starting at Splash. Writing it from the LaunchedEffect recomposes
     * the when block below, so the splash gives way to navigation without any navigator call.
     */
    private val currentScreen = mutableStateOf(Screen.Splash)
    /**
     * lateinit because it is created in onCreate only after the security check passes. If finish()
     * runs first it stays unset, which onDestroy checks before unregistering.
     */
    lateinit var appUpdateManager: AppUpdateManager
    /**
     * Built once with this activity when the activity is constructed. The same instance is
     * registered and unregistered, so the unregister call matches the earlier registration.
     */
    private val updateListener = AppUpdateListener(this)

    /**
     * Runs before onCreate, so resources loaded later already see the chosen locale. With no
     * stored "app_language" value the base context passes through unchanged. With a stored tag
     * such as "es", both the process default locale and the context configuration switch to it.
     */
    override fun attachBaseContext(newBase: Context) {
        val prefs = newBase.getSharedPreferences("app_prefs", MODE_PRIVATE)
        val langCode = prefs.getString("app_language", null)
        val context = if (langCode != null) {
            val locale = Locale.forLanguageTag(langCode)
            Locale.setDefault(locale)
            // Copies the configuration so the base context's own resources are left untouched.
            // createConfigurationContext then returns a separate context that carries the new
            // locale.
            val config = Configuration(newBase.resources.configuration)
            config.setLocale(locale)
            newBase.createConfigurationContext(config)
        } else {
            newBase
        }
        super.attachBaseContext(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        
        // Run basic security checks before allowing app to continue
        if (!SecurityChecks.performBasicChecks(this, requirePlayStoreInstaller = true, allowIfDebuggable = false)) {
            // Returning right after finish() skips everything below: no update manager, no consent
            // or ads, and no content.
            finish()
            return
        }
        
        // 1. TOTAL EDGE-TO-EDGE - Maximum solution for full screen
        // Draw behind the system bars without hiding them.
        WindowCompat.setDecorFitsSystemWindows(window, false)

        // 2. Insets controller for the window
        val insetsController = WindowInsetsControllerCompat(window, window.decorView)
        
        insetsController.apply {
            // Set icons to light/white so they are visible over dark backgrounds
            isAppearanceLightStatusBars = false
            isAppearanceLightNavigationBars = false

            // Keep the system bars shown
            show(WindowInsetsCompat.Type.statusBars() or WindowInsetsCompat.Type.navigationBars())
        }
        
        // 3. MAXIMUM for ANDROID 10+ (Q and beyond)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Disable automatic contrast for the navigation bar
            window.isNavigationBarContrastEnforced = false
        }
        
        // 4. Update check logic
        appUpdateManager = AppUpdateManagerFactory.create(this)
        // Registered before the update info is requested, so progress events from a flow started
        // in the success callback reach the listener.
        appUpdateManager.registerListener(updateListener)

        val appUpdateInfoTask = appUpdateManager.appUpdateInfo
        // Runs asynchronously once the info arrives; only the success path is handled here.
        appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->
            Log.d("AppUpdate", "App update info: $appUpdateInfo")
            Log.d("AppUpdate", "Update availability: ${appUpdateInfo.updateAvailability()}")
            Log.d("AppUpdate", "Available version code: ${appUpdateInfo.availableVersionCode()}")
            Log.d("AppUpdate", "Is flexible update allowed: ${appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)}")
            Log.d("AppUpdate", "Is immediate update allowed: ${appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)}")
            Log.d("AppUpdate", "current app version ${BuildConfig.VERSION_CODE}")
            // Only UPDATE_AVAILABLE starts a flow, and it uses the IMMEDIATE type with request
            // code 100. Every other availability state only logs.
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                Toast.makeText(this, "Update available, starting flow...", Toast.LENGTH_LONG).show()
                try {
                    appUpdateManager.startUpdateFlowForResult(
                        appUpdateInfo,
                        AppUpdateType.IMMEDIATE,
                        this,
                        100)
                } catch (e: Exception) {
                    // A throw from starting the flow is logged and swallowed, so consent, ads and
                    // the UI still go ahead.
                    Log.e("AppUpdate", "Error starting update flow", e)
                }
            } else {
                Log.d("AppUpdate", "No update available")
            }
        }
        
        // Cleared on every creation of the activity, before any ad setup below.
        AdManager.isRewardedLoading = false

        // User Messaging Platform (UMP) consent. Ads are initialized and the interstitial loaded
        // only once the consent step allows it.
        val initializeAds = {
            MobileAds.initialize(this)
            AdManager.loadInterstitial(applicationContext)
        }
        // Three paths lead to initializeAds: the consent form finishes and ads may be requested,
        // the consent info update reports an error, or the request itself throws. The two error
        // paths initialize ads without checking canRequestAds.
        try {
            val params = ConsentRequestParameters.Builder().build()
            val consentInformation = UserMessagingPlatform.getConsentInformation(this)
            consentInformation.requestConsentInfoUpdate(
                this,
                params,
                {
                    // The form is shown only when the consent information requires it. The
                    // callback runs either way, and formError is non-null when loading or showing
                    // failed.
                    UserMessagingPlatform.loadAndShowConsentFormIfRequired(this) { formError ->
                        // The consent step has ended: its outcome is stored for createAdRequest
                        // before ads are initialized.
                        ConsentHelper.saveConsentStatus(this, consentInformation)
                        // When this returns false, ads are not initialized by this activity
                        // instance at all.
                        if (consentInformation.canRequestAds()) {
                            initializeAds()
                        }
                        if (formError != null) {
                            Log.e("UMP", "Consent form error: ${formError.errorCode} - ${formError.message}")
                        }
                    }
                },
                { requestConsentError ->
                    Log.e("UMP", "Consent info update failed: ${requestConsentError.errorCode} - ${requestConsentError.message}")
                    // Initialize ads anyway (fallback behavior)
                    initializeAds()
                }
            )
        } catch (e: Exception) {
            Log.e("UMP", "Consent request failed: ${e.message}")
            initializeAds()
        }
        
        setContent {
            VerdadoRetoTheme(content = {
                val navController = rememberNavController()

                LaunchedEffect(Unit) {
                    // Runs once when this content enters composition, not on each recomposition.
                    // Both the normal path and the catch end by waiting 500 ms and then switching
                    // to Home, so an error in the window calls still moves past the splash.
                    try {
                        // App Open Ads are disabled
                        Log.d("AppOpenAd", "App Open Ad loading disabled")
                        Log.d("AppOpenAd", "App Open Ad loading disabled")
                        @Suppress("DEPRECATION")
                        window.statusBarColor = Color.Transparent.value.toInt()
                        @Suppress("DEPRECATION")
                        window.navigationBarColor = Color.Transparent.value.toInt()
                        
                        // These contrast flags exist only from API 29, hence the version guard.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            window.isStatusBarContrastEnforced = false
                            window.isNavigationBarContrastEnforced = false
                        }
                        
                        // Asks the view hierarchy to dispatch insets again now that the bar
                        // settings have changed.
                        window.decorView.requestApplyInsets()
                        delay(500L)
                        currentScreen.value = Screen.Home
                    } catch (e: Exception) {
                        delay(500L)
                        currentScreen.value = Screen.Home
                    }
                }
                Box(modifier = Modifier.fillMaxSize().background(color = Color(0xFF130926))) {
                    // Reading currentScreen.value here subscribes this scope, so the assignment in
                    // the effect triggers the switch.
                    when (currentScreen.value) {
                        Screen.Splash -> {
                            SplashScreen()
                        }
                        Screen.Home -> {
                            // The controller comes from rememberNavController at the top of the
                            // content, so it is kept across recompositions of this branch.
                            AppNavigation(navController = navController)
                        }
                    }
                }
            })
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Not set when the install check finished the activity before the update step.
        if (::appUpdateManager.isInitialized) {
            appUpdateManager.unregisterListener(updateListener)
        }
    }

    @Composable
    private fun SplashScreen() {
        Box(
            modifier = Modifier.fillMaxSize().background(color = Color(0xFF130926)),
            contentAlignment = Alignment.Center
        ) {
            // Gradient frame around the logo card
            Box(
                modifier = Modifier
                    .size(300.dp)
                    .background(
                        brush = Brush.linearGradient(
                            listOf(Color(0xFF9C27B0), Color(0xFFE91E63), Color(0xFFAB47BC))
                        ),
                        shape = RoundedCornerShape(20.dp)
                    )
                    .padding(4.dp)
            ) {
                // The outer 4 dp padding leaves a gradient rim around this inner card. Its 16 dp
                // corner radius is 4 dp smaller than the outer 20 dp, so the rim keeps the same
                // width around the corners.
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(color = Color(0xFF1A0F2E), shape = RoundedCornerShape(16.dp))
                        .padding(20.dp),
                    contentAlignment = Alignment.Center
                ) {
                    Column(
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Image(
                            painterResource(R.drawable.logo),
                            contentDescription = null,
                            modifier = Modifier.size(160.dp)
                        )
                        Spacer(modifier = Modifier.height(20.dp))
                        // Reads the name through the activity's getString, so it follows the
                        // locale set in attachBaseContext.
                        Text(
                            text = getString(R.string.app_name),
                            color = Color.White,
                            fontSize = 28.sp,
                            fontWeight = FontWeight.Bold,
                            letterSpacing = 2.sp
                        )
                    }
                }
            }
        }
    }
}

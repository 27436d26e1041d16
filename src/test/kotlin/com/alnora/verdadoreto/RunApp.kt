/*
 * Launches MainActivity to report whether it finished itself at start. It then mounts the themed
 * navigation in a plain ComponentActivity and prints the home screen's semantics tree.
 */
package com.alnora.verdadoreto

import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.printToString
import androidx.navigation.compose.rememberNavController
import com.alnora.verdadoreto.ui.theme.VerdadoRetoTheme
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * Starts the app headless under Robolectric (not a test: surefire's includes skip it).
 *   mvn -q test -Dtest=RunApp -Dsurefire.failIfNoSpecifiedTests=false
 * Launches MainActivity as the launcher would and says what its install check did, then hosts the
 * app's navigation behind that check in a plain ComponentActivity and prints the home screen.
 */
@RunWith(RobolectricTestRunner::class)
class RunApp {
    @get:Rule
    val rule = createAndroidComposeRule<ComponentActivity>()

    @Test
    fun run() {
        // use closes the activity controller once the check has been reported.
        Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
            val main = controller.get()
            println("=== MainActivity ===")
            // isFinishing is true when MainActivity ended itself during setup.
            if (main.isFinishing) {
                println("The install check refused: this copy was not installed by the Play Store, so MainActivity finished.")
            } else {
                println("MainActivity is running.")
            }
        }
        println("=== behind the install check: the app's navigation in a plain ComponentActivity ===")
        // The plain host skips MainActivity's check, so the home screen renders either way.
        rule.setContent { VerdadoRetoTheme { AppNavigation(rememberNavController()) } }
        rule.waitForIdle()
        // maxDepth 30 limits how deep the printed semantics tree goes.
        println("=== home ===\n" + rule.onRoot().printToString(maxDepth = 30))
    }
}

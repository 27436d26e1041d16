/*
 * Checks that MainActivity applies the language stored in app_prefs while starting, even though
 * the install check then finishes it.
 */
package com.alnora.verdadoreto

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Test
    fun startAppliesTheStoredLanguageThenTheInstallCheckFinishesIt() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // commit writes synchronously, so the stored code is in place before the activity is
        // built.
        context.getSharedPreferences("app_prefs", Context.MODE_PRIVATE).edit().putString("app_language", "es").commit()

        // setup() runs the activity through create, start and resume, so any finish during
        // start-up shows in isFinishing.
        Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
            val activity = controller.get()
            // Not installed by the store here, so the check refuses and the activity finishes.
            assertTrue(activity.isFinishing)
            // The default locale here is English; the stored Spanish was applied before that.
            assertEquals("Verdad o Reto", activity.getString(R.string.app_name))
        }
    }
}

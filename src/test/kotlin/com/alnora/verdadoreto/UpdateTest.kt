/*
 * Walks a flexible update through Play Core's FakeAppUpdateManager and checks that
 * AppUpdateListener completes it once the download ends; the fake shows its install splash screen
 * only when completeUpdate() is called.
 */
package com.alnora.verdadoreto

import app.ads.AppUpdateListener
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import com.google.android.play.core.install.model.AppUpdateType
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UpdateTest {
    @Test
    fun aDownloadedUpdateIsCompleted() {
        Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
            val activity = controller.get()
            val updates = FakeAppUpdateManager(activity)
            // Swapped in after setup(), so the update states below come only from this fake and
            // the listener registered on it.
            activity.appUpdateManager = updates
            updates.registerListener(AppUpdateListener(activity))

            // Reports an update with version code 2 as available before the flow is started on it.
            updates.setUpdateAvailable(2)
            @Suppress("DEPRECATION")
            updates.startUpdateFlowForResult(updates.appUpdateInfo.result, AppUpdateType.FLEXIBLE, activity, 100)
            updates.userAcceptsUpdate()
            updates.downloadStarts()
            assertFalse(updates.isInstallSplashScreenVisible) // downloading: nothing to complete yet
            updates.downloadCompletes()
            assertTrue(updates.isInstallSplashScreenVisible) // completeUpdate() was called
        }
    }
}

/*
 * Watches install-state updates and, when a state reports DOWNLOADED, calls completeUpdate on the
 * activity's appUpdateManager; any other status is ignored.
 */
package app.ads

import com.alnora.verdadoreto.MainActivity
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.InstallStatus

class AppUpdateListener(val activity: MainActivity) : InstallStateUpdatedListener {
    override fun onStateUpdate(state: InstallState) {
        // the update has been downloaded and can be installed
        if (state.installStatus() == InstallStatus.DOWNLOADED) {
            activity.appUpdateManager.completeUpdate()
        }
    }
}

package app.ads

import android.util.Log
import com.alnora.verdadoreto.MainActivity
import com.google.android.play.core.install.zza

class AppUpdateListener(val activity: MainActivity) {
    fun onUpdateStateChanged(state: zza) {
        // 11: the update has been downloaded and can be installed
        if (state.a == 11) {
            val appUpdateManager = activity.appUpdateManager
            val updateService = appUpdateManager.a
            val packageName = appUpdateManager.c.packageName
            val connection = updateService.a
            // Without a connection the update cannot be completed, so the code -9 is logged and
            // reported and nothing is posted.
            if (connection == null) {
                val logger = y7.j_2.e
                val args = arrayOf<Any>(-9)
                // Level 6 is Log.ERROR; the message is only logged when that level is enabled.
                if (Log.isLoggable("PlayCore", 6)) {
                    a5.a_2.h(logger.b, "onError(%d)", *args)
                }
                m7.f.G(a8.a_2(-9))
                return
            }
            y7.j_2.e.g("completeUpdate(%s)", packageName)
            val taskSource = x7.i_2()
            // The complete request is wrapped in a second one posted to the connection's handler;
            // both share taskSource.
            val completeRequest = y7.f(updateService, taskSource, taskSource, packageName, 1)
            val postedRequest = y7.f(connection, taskSource, taskSource, completeRequest, 2)
            connection.a().post(postedRequest)
        }
    }
}

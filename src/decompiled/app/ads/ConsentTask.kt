/*
 * Runs the same save-then-invoke sequence as ConsentCallback, but as a plain onConsentGathered
 * method instead of an override.
 */
package app.ads

import app.input.ComposeLambdaSwitch
import com.alnora.verdadoreto.MainActivity
import com.google.android.ump.ConsentInformation

class ConsentTask(val activity: MainActivity, val consentInformation: ConsentInformation?, val callback: ComposeLambdaSwitch) {
    fun onConsentGathered() {
        // Throws NullPointerException if built with a null ConsentInformation, so the callback is
        // then skipped.
        ConsentHelper.saveConsentStatus(activity, consentInformation!!)
        callback.invoke()
    }
}

/*
 * Saves the consent status from the given ConsentInformation to preferences, then invokes the
 * stored callback; the argument passed to c is never read.
 */
package app.ads

import app.input.ComposeLambdaSwitch
import com.alnora.verdadoreto.MainActivity
import com.google.android.ump.ConsentInformation

class ConsentCallback(val activity: MainActivity, val consentInformation: ConsentInformation?, val callback: ComposeLambdaSwitch) :
    f8.b_2 {
    override fun c(result: f8.a_2?) {
        // A null consentInformation makes this throw before callback.invoke() runs; the flags are
        // always written before the callback fires.
        ConsentHelper.saveConsentStatus(activity, consentInformation!!)
        callback.invoke()
    }
}

package app.ads

import app.input.ComposeLambdaSwitch
import com.alnora.verdadoreto.MainActivity
import com.google.android.gms.internal.consent_sdk.z2_2

class ConsentTask(val activity: MainActivity, val consentInformation: z2_2?, val callback: ComposeLambdaSwitch) {
    fun onConsentGathered() {
        // Saving first lets the callback read the updated preferences; a null throws here.
        ConsentHelper.saveConsentStatus(activity, consentInformation!!)
        callback.invoke()
    }
}

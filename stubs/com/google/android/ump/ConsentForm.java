/* Stand-in for the User Messaging Platform, the consent service of the ad SDK, not rebuilt here (see README). */
package com.google.android.ump;

public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}

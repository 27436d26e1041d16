/* Stand-in for the Google Mobile Ads SDK, an ad service not rebuilt here (see README). */
package com.google.ads.mediation.admob;

/** Names the network whose extras (such as npa) an AdRequest carries. */
public final class AdMobAdapter {
}

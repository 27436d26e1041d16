/*
 * Runs when its composition scope is disposed. It destroys the native ad held in the state and
 * sets the state to null. It then destroys AdManager.pendingAd and sets that static to null.
 */
package app.ui.callbacks;

import androidx.compose.runtime.h1_2;

import com.google.android.gms.ads.nativead.NativeAd;

import app.ads.AdManager;

// Destroys the shown native ad and the pending ad when disposed; kind 1 ignores failures
public final class AdDisposer implements androidx.compose.runtime.m0_2 {
  public final h1_2 adState;
  public final int kind;

  public AdDisposer(h1_2 adState, int i) {
    this.kind = i;
    this.adState = adState;
  }

  @Override
  public final void a() {
    switch (kind) {
      case 0:
        h1_2 state = this.adState;
        NativeAd nativeAd = (NativeAd) state.getValue();
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        // The state is cleared even when it already held null.
        state.setValue(null);
        NativeAd pending = AdManager.pendingAd;
        if (pending != null) {
            pending.destroy();
        }
        // pendingAd is static, so disposing any screen also drops the ad shared through AdManager.
        AdManager.pendingAd = null;
        break;
      default:
        h1_2 state2 = this.adState;
        try {
          NativeAd nativeAd2 = (NativeAd) state2.getValue();
          if (nativeAd2 != null) {
              nativeAd2.destroy();
          }
        } catch (Exception ignored) {
        }
        // This line is outside the try, so the state is cleared even when destroy threw.
        state2.setValue(null);
        try {
          NativeAd pending2 = AdManager.pendingAd;
          if (pending2 != null) {
              pending2.destroy();
          }
          // This line is inside the try, so if destroy throws, pendingAd keeps its old reference.
          AdManager.pendingAd = null;
        } catch (Exception ignored) {
        }
        break;
    }
  }
}

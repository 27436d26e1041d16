package app.lifecycle;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.rewarded.RewardItem;

import app.ads.AdManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// Adapts one callback object to the ad listener interfaces
public final class ListenerBridge implements NativeAd.OnNativeAdLoadedListener, OnUserEarnedRewardListener {
  /**
   * The callback's type depends on which interface method is called. Each method casts it, so a
   * mismatch fails with ClassCastException.
   */
  public final Object callback;

  public ListenerBridge(Object callback) {
    this.callback = callback;
  }

  @Override
  @SuppressWarnings("unchecked")
  public void onNativeAdLoaded(NativeAd nativeAd) {
    Function1<Object, Unit> onAdLoaded = (Function1<Object, Unit>) this.callback;
    // The request flag is cleared and the ad stored before the callback runs, so the callback
    // already sees the ad as pending.
    AdManager.isRequesting = false;
    AdManager.pendingAd = nativeAd;
    onAdLoaded.invoke(nativeAd);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void onUserEarnedReward(RewardItem rewardItem) {
    // The reward item is ignored and the function runs with no arguments.
    Function0<Unit> onReward = (Function0<Unit>) this.callback;
    onReward.invoke();
  }
}

package app.ads;

import android.app.Activity;

import com.google.android.gms.ads.b_2;
import com.google.android.gms.ads.j_2;

import z8.a_2;

/**
 * Both dismissal and show failure take the same path through onRewardedAdClosed, so the callback
 * runs either way.
 */
public final class FullScreenAdCallback extends j_2 {
    public final Integer requestCode;
    public final Activity activity;
    public final a_2 callback;

    public FullScreenAdCallback(Integer requestCode, Activity activity, a_2 callback) {
        this.requestCode = requestCode;
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public final void a() {
        AdManager.onRewardedAdClosed(this.requestCode, this.activity, this.callback);
    }

    @Override
    public final void b(b_2 error) {
        AdManager.onRewardedAdClosed(this.requestCode, this.activity, this.callback);
    }
}

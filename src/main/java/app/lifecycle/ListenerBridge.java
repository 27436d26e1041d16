package app.lifecycle;

import com.alnora.verdadoreto.MainActivity;
import com.google.android.gms.internal.ads.bt;
import com.google.android.gms.internal.ads.dp;
import com.google.firebase.appcheck.AppCheckToken;
import com.google.firebase.appcheck.internal.DefaultFirebaseAppCheck;
import com.google.firebase.appcheck.internal.DefaultTokenRefresher;

import java.util.List;

import app.ads.AdManager;
import app.ads.MultiFunction;
import collections.CollectionUtils;
import concurrent.DeferredValue;
import concurrent.WorkHandle;
import events.ListenerRegistration;
import functions.CoroutineFunction2;
import functions.LazyScopeFunction;
import functions.ZeroArgFunction;
import relays.CompletionRelay;
import snapshot.ObserverRegistry;
import tasks.PendingTask;
import tasks.TaskContinuation;
import tasks.TaskFailureListener;
import tasks.TaskListener;

// Adapts one callback object to task, ad, future and listener interfaces
public final class ListenerBridge implements TaskListener, TaskContinuation, androidx.concurrent.futures.l_2,
        ListenerRegistration, com.google.android.gms.ads.o_2, TaskFailureListener {
  /**
   * The callback's type depends on which interface method is called. Each method casts it, so a
   * mismatch fails with ClassCastException.
   */
  public final Object callback;

  public ListenerBridge(Object callback) {
    this.callback = callback;
  }

  public void removeListener() {
    CoroutineFunction2 listener = (CoroutineFunction2) this.callback;
    // Removal writes a new listener list while holding the shared lock.
    synchronized (ObserverRegistry.lock) {
      ObserverRegistry.listeners = CollectionUtils.minus((List) ObserverRegistry.listeners, listener);
    }
  }

  @Override
  public void onResult(Object result) {
    MultiFunction action = (MultiFunction) this.callback;
    int flags = MainActivity.DEFAULT_FLAGS;
    action.invoke(result);
  }

  @Override
  public PendingTask tokenFor(Object appCheckToken) {
    return DefaultFirebaseAppCheck.c((DefaultFirebaseAppCheck) this.callback, (AppCheckToken) appCheckToken);
  }

  @Override
  public void d(bt interstitialAd) {
    LazyScopeFunction lazyScopeFunction = (LazyScopeFunction) this.callback;
    // The request flag is cleared and the ad stored before the callback runs, so the callback
    // already sees the ad as pending.
    AdManager.isRequesting = false;
    AdManager.pendingAd = interstitialAd;
    lazyScopeFunction.invoke(interstitialAd);
  }

  @Override
  public void e(dp error) {
    // On a load failure the error is ignored and the function runs with no arguments.
    ZeroArgFunction f = (ZeroArgFunction) this.callback;
    f.invoke();
  }

  @Override
  public void onFailure(Exception e) {
    DefaultTokenRefresher.a((DefaultTokenRefresher) this.callback, e);
  }

  @Override
  public Object o(androidx.concurrent.futures.k_2 completer) {
    WorkHandle deferred = (DeferredValue) this.callback;
    // The completer is finished when the deferred completes. The returned string only labels the
    // future.
    deferred.invokeOnCompletion(new CompletionRelay(8, completer, deferred));
    return "Deferred.asListenableFuture";
  }
}

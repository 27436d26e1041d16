/*
 * When run, combines a stored target and argument in one call chosen by kind. Kind 0 adds a
 * LifecycleTargetObserver to the activity's observer registry. Kinds 1 and 2 pass an AppCheckToken
 * or a TaskSource to static DefaultFirebaseAppCheck methods. Other kinds pass a SparseArrayOwner
 * and a LongSparseArray to h4_2.h. Both fields are cast when run executes, so a kind paired with
 * the wrong types throws ClassCastException.
 */
package app.lifecycle;

import android.util.LongSparseArray;

import app.compose.LifecycleTargetObserver;

import com.google.android.gms.internal.measurement.h4_2;
import com.google.firebase.appcheck.AppCheckToken;
import com.google.firebase.appcheck.internal.DefaultFirebaseAppCheck;

import sparse.SparseArrayOwner;
import tasks.TaskSource;

// Runs one of several deferred actions selected by kind
public final class TokenCallbackRunnable implements Runnable {
  public final int kind;
  public final Object target;
  public final Object argument;

  public TokenCallbackRunnable(int switchingField, Object target, Object argument) {
    this.kind = switchingField;
    this.target = target;
    this.argument = argument;
  }

  @Override
  public final void run() {
    switch(this.kind) {
      case 0:
        BaseActivity appCompatActivityDelegate = (BaseActivity) this.target;
        BackPressDispatcher fragmentManager = (BackPressDispatcher) this.argument;
        // The observer is created with kind 1 and holds both the dispatcher and the activity.
        appCompatActivityDelegate.observerRegistry.a(
            new LifecycleTargetObserver(1, fragmentManager, appCompatActivityDelegate));
        break;
      case 1:
        DefaultFirebaseAppCheck appCheck = (DefaultFirebaseAppCheck) this.target;
        AppCheckToken token = (AppCheckToken) this.argument;
        DefaultFirebaseAppCheck.a(appCheck, token);
        break;
      case 2:
        DefaultFirebaseAppCheck appCheck2 = (DefaultFirebaseAppCheck) this.target;
        TaskSource taskSource = (TaskSource) this.argument;
        DefaultFirebaseAppCheck.g(appCheck2, taskSource);
        break;
      // Every kind above 2 takes this branch.
      default:
        SparseArrayOwner splitInstallManagerImpl = (SparseArrayOwner) this.target;
        LongSparseArray longSparseArray = (LongSparseArray) this.argument;
        h4_2.h(splitInstallManagerImpl, longSparseArray);
    }

  }
}

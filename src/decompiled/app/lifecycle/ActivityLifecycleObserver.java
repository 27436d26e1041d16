/*
 * Kind 0 cancels pending input events on the window's decor view when the activity stops. Any
 * other kind acts on destroy: it nulls contextHolder.b, calls e().a() unless the activity is being
 * recreated for a configuration change, and then detaches the draw watcher.
 */
package app.lifecycle;

import android.app.Activity;
import android.view.View;
import android.view.Window;

public final class ActivityLifecycleObserver implements androidx.lifecycle.t_2 {
  public final int kind;
  public final BaseActivity owner;

  public ActivityLifecycleObserver(BaseActivity owner, int kind) {
    this.kind = kind;
    this.owner = owner;
  }

  @Override
  public final void d(androidx.lifecycle.v_2 source, androidx.lifecycle.o_2 event) {
    switch (kind) {
      case 0:
        {
          Activity activity = this.owner;
          if (event == androidx.lifecycle.o_2.ON_STOP) {
            Window window = activity.getWindow();
            if (window != null) {
              // peekDecorView returns null rather than creating a decor view, so a window that
              // never built one is skipped.
              View peekDecorView = window.peekDecorView();
              if (peekDecorView != null) {
                peekDecorView.cancelPendingInputEvents();
              }
            }
          }
          return;
        }
      default:
        {
          BaseActivity activity = this.owner;
          if (event == androidx.lifecycle.o_2.ON_DESTROY) {
            activity.contextHolder.b = null;
            if (!activity.isChangingConfigurations()) {
              activity.e().a();
            }
            DrawWatcher drawWatcher = activity.drawWatcher;
            // The watcher is removed both as a posted callback and as a draw listener, so neither
            // can still fire on the destroyed window.
            drawWatcher.activity.getWindow().getDecorView().removeCallbacks(drawWatcher);
            drawWatcher.activity.getWindow().getDecorView().getViewTreeObserver().removeOnDrawListener(drawWatcher);
          }
          return;
        }
    }
  }
}

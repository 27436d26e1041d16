/*
 * Routes back events to a target whose type is fixed by kind. Kind 0 runs a LazyScopeFunction on
 * back-press. Kind 1 sends each of the four overrides to a method of an a_2 target. Any other kind
 * pops a NavController. Kind 0 and the other kinds ignore the handle, add and remove hooks.
 */
package app.lifecycle;

import androidx.navigation.NavController;

import functions.LazyScopeFunction;

// Back callback that forwards to a function (kind 0), a platform handler (kind 1) or a NavController
public final class DispatchingBackCallback extends BackCallback {
  public final Object target;
  public final int kind;

  public DispatchingBackCallback(LazyScopeFunction subscribe) {
    // This constructor always uses kind 0 and passes true to BackCallback; the two-argument
    // constructor passes false.
    super(true);
    this.kind = 0;
    this.target = subscribe;
  }

  @Override
  public void handleBack() {
    switch (kind) {
      case 1:
        ((androidx.compose.ui.platform.a_2) target).h();
      case 0:
      default:
    }
  }

  @Override
  public void addCallback(BackEvent event) {
    switch (kind) {
      case 1:
        ((androidx.compose.ui.platform.a_2) target).j(event);
      case 0:
      default:
    }
  }

  @Override
  public void removeCallback(BackEvent event) {
    switch (kind) {
      case 1:
        ((androidx.compose.ui.platform.a_2) target).k();
      case 0:
      default:
    }
  }

  @Override
  public final void onBackPressed() {
    switch (kind) {
      // The function receives this callback as its argument, so it can act on the callback that
      // fired.
      case 0:
        ((LazyScopeFunction) target).invoke(this);
        break;
      case 1:
        ((androidx.compose.ui.platform.a_2) target).i();
        break;
      // Any kind other than 0 and 1 casts the target to NavController, so passing another type
      // here throws ClassCastException.
      default:
        ((NavController) target).popBackStack();
        break;
    }
  }

  public DispatchingBackCallback(int kind, Object target) {
    super(false);
    this.kind = kind;
    this.target = target;
  }
}

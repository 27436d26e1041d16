/*
 * Kind 0 passes the activity to BaseActivity.runDeferred; any other kind invalidates its options
 * menu, which makes the platform rebuild the menu.
 */
package app.lifecycle;

public final class MenuRefreshRunnable implements Runnable {
  public final int kind;
  public final BaseActivity appCompatActivity;

  public MenuRefreshRunnable(BaseActivity appCompatActivity, int kind) {
    this.kind = kind;
    this.appCompatActivity = appCompatActivity;
  }

  @Override
  public final void run() {
    switch(this.kind) {
      case 0:
        BaseActivity.runDeferred(this.appCompatActivity);
        return;
      default:
        this.appCompatActivity.invalidateOptionsMenu();
        return;
    }
  }
}

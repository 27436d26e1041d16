/*
 * Kind 0 opens ConsentHelper.lobbyRoute; any other kind opens customLobbyRoute. Both branches
 * follow the same two paths, and their only difference is the RouteNavOptions argument, 2 for kind
 * 0 and 3 for other kinds.
 */
package app.ui.callbacks;

import android.app.Activity;

import androidx.compose.material3.mj;
import androidx.navigation.NavController;

import app.ads.AdManager;
import app.ads.ConsentHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Opens a lobby route: with an activity it stores the route, goes back and shows an ad, otherwise it navigates
public final class NavigateToScreen implements Function0 {
  public final NavController navController;
  public final Activity activity;
  public final int kind;

  public NavigateToScreen(Activity activity, NavController navController, int i) {
    this.kind = i;
    this.activity = activity;
    this.navController = navController;
  }

  @Override
  public final Object invoke() {
    switch (kind) {
      case 0:
        String route = ConsentHelper.lobbyRoute.route;
        // In this path the route is only stored. The current screen is popped, and the rewarded ad
        // then receives two separate mj(11) callbacks.
        if (this.activity != null) {
          ConsentHelper.currentRoute = route;
          this.navController.popBackStack();
          AdManager.showRewarded(this.activity, new mj(11), new mj(11));
        } else {
          // Without an activity, the app navigates straight to the route, and the options are
          // built from the same controller.
          this.navController.navigate(route, new RouteNavOptions(this.navController, 2));
        }
        return Unit.INSTANCE;
      default:
        break;
    }
    // Any kind other than 0 reaches this point because the default case breaks out of the switch.
    String route2 = ConsentHelper.customLobbyRoute.route;
    if (this.activity != null) {
      ConsentHelper.currentRoute = route2;
      this.navController.popBackStack();
      AdManager.showRewarded(this.activity, new mj(11), new mj(11));
    } else {
      this.navController.navigate(route2, new RouteNavOptions(this.navController, 3));
    }
    return Unit.INSTANCE;
  }
}

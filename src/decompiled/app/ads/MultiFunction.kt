/*
 * Acts as one function object whose behaviour is chosen by kind, with payload and arg cast to
 * whatever that branch expects. Kind 0 registers the app's navigation destinations on a graph
 * builder. Kind 1 reacts to update info by launching its intent sender at most once. Kind 2
 * returns a label string. Any other kind adds three named elements to a builder. A payload or arg
 * of the wrong type fails with ClassCastException.
 */
package app.ads

import android.content.IntentSender
import com.alnora.verdadoreto.MainActivity
import com.google.android.gms.internal.measurement.h4_2
import e4.h0_2
import e4.j0_2
import e4.s0_2
import z9.a1_2
import z9.m1_2

class MultiFunction(val kind: Int, val payload: Any?) : (Any?) -> Any? {
    override operator fun invoke(arg: Any?): Any? {
        return when (kind) {
            0 -> {
                val navController = payload as j0_2
                val navGraphBuilder = arg as h0_2
                val homeRoute = ConsentHelper.homeRoute
                // Each route string from ConsentHelper is paired with RouteScreen(navController,
                // n); n runs from 0 to 6 in the order of these calls.
                h4_2.f(navGraphBuilder, homeRoute.route, null, y0.d_2(-1738065476, RouteScreen(navController, 0), true), 254)

                val lobbyRoute = ConsentHelper.lobbyRoute
                h4_2.f(navGraphBuilder, lobbyRoute.route, null, y0.d_2(-2075414733, RouteScreen(navController, 1), true), 254)

                val customLobbyRoute = ConsentHelper.customLobbyRoute
                h4_2.f(navGraphBuilder, customLobbyRoute.route, null, y0.d_2(-1373480140, RouteScreen(navController, 2), true), 254)

                val editVerdadesRoute = ConsentHelper.editVerdadesRoute
                h4_2.f(navGraphBuilder, editVerdadesRoute.route, null, y0.d_2(-671545547, RouteScreen(navController, 3), true), 254)

                val editRetosRoute = ConsentHelper.editRetosRoute
                h4_2.f(navGraphBuilder, editRetosRoute.route, null, y0.d_2(30389046, RouteScreen(navController, 4), true), 254)

                val settingsRoute = ConsentHelper.settingsRoute
                h4_2.f(navGraphBuilder, settingsRoute.route, null, y0.d_2(732323639, RouteScreen(navController, 5), true), 254)

                val playRoute = ConsentHelper.playRoute
                val argumentType = s0_2.o
                // The play route is a template, so a link such as
                // jugar?players=3&verdades=a&retos=b fills all three placeholders; each argument
                // gets the same type and has b set to true.
                h4_2.f(navGraphBuilder, "${playRoute.route}?players={players}&verdades={verdades}&retos={retos}", listOf(
                    e4.h_2("players", e4.l_2().a.apply { d = argumentType; e = ""; b = true }.a()),
                    e4.h_2("verdades", e4.l_2().a.apply { d = argumentType; e = ""; b = true }.a()),
                    e4.h_2("retos", e4.l_2().a.apply { d = argumentType; e = ""; b = true }.a())
                ), y0.d_2(1434258232, RouteScreen(navController, 6), true), 252)
                Unit
            }
            1 -> {
                val activity = payload as MainActivity
                val info = arg as y7.a_2
                val updateIntent = info.b
                // 2: an update is available
                if (info.a == 2 && updateIntent != null) {
                    try {
                        // Fails when the update manager has not been initialized yet
                        activity.appUpdateManager
                        // info.c records that this info object already launched the flow, so a
                        // second delivery of the same object does nothing.
                        if (!info.c) {
                            info.c = true
                            // Request code 1234 is what the activity receives back in its
                            // activity-result callback for this flow.
                            activity.startIntentSenderForResult(updateIntent.intentSender, 1234, null, 0, 0, 0, null)
                        }
                    } catch (e: IntentSender.SendIntentException) {
                        // The update flow could not be started; ignored
                    }
                }
                Unit
            }
            2 -> {
                val descriptor = payload as a1_2
                val index = arg as Int
                // Example: if e[1] is "x" and h(1).a() returns "y", the result is "x: y"; an index
                // outside e throws.
                descriptor.e[index] + ": " + descriptor.h(index).a()
            }
            else -> {
                val tripleSerializer = payload as m1_2
                val descriptorBuilder = arg as x9.a_2
                // Adds the entries first, second and third in that order, each taken from the
                // matching part's e().
                x9.a_2.a(descriptorBuilder, "first", tripleSerializer.a.e())
                x9.a_2.a(descriptorBuilder, "second", tripleSerializer.b.e())
                x9.a_2.a(descriptorBuilder, "third", tripleSerializer.c.e())
                Unit
            }
        }
    }
}

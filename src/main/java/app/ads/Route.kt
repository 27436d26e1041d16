/*
 * Wraps a route string; the instances in ConsentHelper supply the destinations that MultiFunction
 * kind 0 registers.
 */
package app.ads

data class Route(val route: String)

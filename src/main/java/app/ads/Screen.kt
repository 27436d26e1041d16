/*
 * The two stages MainActivity moves through, splash before home.
 */
package app.ads

/**
 * What MainActivity shows: the splash first, then the app's navigation.
 */
enum class Screen {
    Splash,
    Home
}

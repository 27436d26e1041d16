/*
 * The two states a wheel passes through in one spin.
 */
package game

/**
 * A wheel is idle until tapped and spinning until its result is shown.
 */
enum class SpinState {
    Idle,
    Spinning
}

/*
 * Two empty lists that the truths and dares editors fall back to.
 */
package data

/**
 * The editors' starting lists when the custom lobby hands none. Empty, so a game with no custom
 * entries draws from the default_truths and default_dares arrays.
 */
val defaultVerdades: List<String> = emptyList()
val defaultRetos: List<String> = emptyList()

/*
 * Three fixed values that choose a spin's list.
 */
package game

/**
 * Which list a spin draws from: truths, dares, or either at random.
 */
enum class TruthDareMode {
    VERDAD,
    RETO,
    MIXTO
}

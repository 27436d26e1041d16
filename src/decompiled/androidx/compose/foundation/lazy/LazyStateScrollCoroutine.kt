/*
 * Runs one step on lazyStateHolder chosen by kind. Kind 0 passes index to j. Kinds 1 and 2 call f
 * with one above or one below the value read from e.b.g(). Kind 3 and every other kind call i in
 * the same way, and only kind 0 uses index.
 */
package androidx.compose.foundation.lazy

suspend fun LazyStateScrollCoroutine(
    lazyStateHolder: m0_2,
    kind: Int,
    index: Int
) {
    when (kind) {
        0 -> {
            lazyStateHolder.j(index)
        }
        1 -> {
            // An IllegalArgumentException from f is caught and dropped, so an out-of-range step
            // ends the coroutine normally instead of failing it.
            try {
                m0_2.f(lazyStateHolder, lazyStateHolder.e.b.g() + 1)
            } catch (e: IllegalArgumentException) {
            }
        }
        2 -> {
            try {
                m0_2.f(lazyStateHolder, lazyStateHolder.e.b.g() - 1)
            } catch (e: IllegalArgumentException) {
            }
        }
        3 -> {
            m0_2.i(lazyStateHolder, lazyStateHolder.e.b.g() + 1)
        }
        else -> {
            m0_2.i(lazyStateHolder, lazyStateHolder.e.b.g() - 1)
        }
    }
}

package app.ui.callbacks

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.h1_2
import app.userdata.UserRepository
import com.alnora.verdadoreto.ui.screens.LobbyItemContent
import kotlinx.coroutines.CoroutineScope

internal class LobbyListContent(
    private val maxItems: Int,
    private val items: h1_2,
    private val seed: Long,
    private val scope: CoroutineScope,
    private val userRepository: UserRepository
) : (LazyListScope) -> Unit {

    override fun invoke(lazyListScope: LazyListScope) {
        // Only the first maxItems entries are shown. take() returns the whole list when maxItems exceeds
        // its size and throws when it is negative.
        val list = (items.value as List<*>).take(maxItems)
        lazyListScope.a(
            count = list.size,
            key = ListItemGetter(0, list),
            itemContent = y0.d_2(802480018, LobbyItemContent(list, seed, scope, userRepository, items), true)
        )
    }
}

/*
 * Draws one member row: the name in an accent-coloured pill, with a remove button beside it.
 * Removing edits the players state shared with the lobby, then persists the new list through the
 * repository in the caller's coroutine scope.
 */
package com.alnora.verdadoreto.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.alnora.verdadoreto.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.userdata.UserRepository

// Fila de un miembro con su botón para quitarlo
@Composable
internal fun CustomLobbyScreenItemContent(
    item: String,
    accentColor: Color,
    scope: CoroutineScope,
    repo: UserRepository,
    players: MutableState<List<String>>
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the name every bit of width that the spacer and the remove button do
        // not take.
        Box(
            modifier = Modifier
                .weight(1f)
                .background(accentColor, RoundedCornerShape(8.dp))
                .padding(horizontal = 12.dp, vertical = 8.dp),
            contentAlignment = Alignment.CenterStart
        ) {
            Text(
                text = item,
                color = Color.White,
                fontSize = 18.sp
            )
        }
        Spacer(Modifier.width(8.dp))
        Box(
            modifier = Modifier
                .background(Color.Transparent, RoundedCornerShape(8.dp))
                .padding(0.dp),
            contentAlignment = Alignment.Center
        ) {
            // Padding comes after clickable, so the whole 32dp-tall pill, including its padding,
            // responds to taps.
            Box(
                modifier = Modifier
                    .height(32.dp)
                    .background(accentColor, RoundedCornerShape(6.dp))
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null
                    ) {
                        // minus drops only the first element equal to item. With two identical
                        // names, either row's button removes one of them and the other stays. If
                        // item is already gone, the list is unchanged.
                        val updated = players.value - item
                        players.value = updated
                        // The local list updates first; the repository write happens later in the
                        // scope passed in from the lobby.
                        scope.launch { repo.updateMembers(updated) }
                    }
                    .padding(horizontal = 8.dp, vertical = 2.dp),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = stringResource(R.string.lobby_remove_player),
                    color = Color.White,
                    fontSize = 15.sp
                )
            }
        }
    }
}

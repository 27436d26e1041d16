package com.alnora.verdadoreto.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.userdata.UserRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Composable que representa un jugador en la lista.
 *
 * Funcionalidades clave:
 * - Muestra el nombre del jugador sobre un fondo redondeado del color indicado.
 * - Agrega un botón para eliminar el jugador, persistiendo el cambio con [scope].
 *
 * @param item Nombre del jugador.
 * @param color Color del fondo del nombre y del botón de eliminar.
 * @param scope Coroutine scope necesario para lanzar la función suspendida updateMembers.
 * @param userRepository Repositorio para actualizar la lista de miembros.
 * @param membersState Estado que contiene la lista de nombres y se actualiza al eliminar.
 *
 * Uso:
 * Se usa dentro de LazyColumn para cada entrada de la lista de jugadores.
 */
@Composable
fun PlayerItemContent(
    item: String,
    color: Color,
    scope: CoroutineScope,
    userRepository: UserRepository,
    membersState: MutableState<List<String>>
) {
    // Each row edits the shared membersState directly, so a removal updates the same list that
    // renders this row.
    Row(
        modifier = Modifier
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ){
        // weight(1f) gives the name all the width left after the 8dp spacer and the delete button,
        // so a long name wraps instead of pushing the button off the row.
        Box(
            modifier = Modifier
                .weight(1f)
                .background(color, RoundedCornerShape(8.dp))
                .padding(12.dp, 8.dp),
            contentAlignment = Alignment.CenterStart
        ) { Text(text = item, color = Color.White, fontSize = 18.sp) }

        Spacer(modifier = Modifier.width(8.dp))

        // The minus operator drops only the first entry equal to item. With two rows named "Ana",
        // either delete button removes the first one, and the list looks the same afterwards. If
        // the name is already gone, the list is unchanged but is still saved. The new list is
        // shown first, then saved from the given scope.
        Box(
            modifier = Modifier
                .background(Color.Transparent, RoundedCornerShape(8.dp))
                .padding(0.dp),
            contentAlignment = Alignment.Center
        ) {
            // --- Botón para eliminar jugador ---
            Button(
                onClick = {
                    val updated = membersState.value - item
                    membersState.value = updated
                    scope.launch { userRepository.updateMembers(updated) }
                },
                modifier = Modifier.height(32.dp),
                shape = RoundedCornerShape(6.dp),
                colors = ButtonDefaults.buttonColors(containerColor = color, contentColor = Color.White),
                contentPadding = PaddingValues(horizontal = 8.dp, vertical = 2.dp)

            ) { RemovePlayerButton() }
        }
    }

}

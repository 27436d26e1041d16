/*
 * Defines the start-game and remove-player button contents for the lobby. Both are internal, so
 * other files in the module can pass them as button content.
 */
package com.alnora.verdadoreto.ui.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import com.alnora.verdadoreto.R

//Contenido de los botones de la sala de espera.
internal val StartGameButton: @Composable RowScope.() -> Unit = {
    Text(stringResource(R.string.custom_lobby_start_game), fontSize = 20.sp)
}

/**
 * Drawn at 15.sp, smaller than the 20.sp start label.
 */
internal val RemovePlayerButton: @Composable RowScope.() -> Unit = {
    Text(stringResource(R.string.lobby_remove_player), fontSize = 15.sp)
}

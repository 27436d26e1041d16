/*
 * Provides the settings, play and custom button contents for the home screen. Each is a RowScope
 * lambda that renders a localized label at a uniform 18.sp.
 */
package com.alnora.verdadoreto.ui.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import com.alnora.verdadoreto.R

//Contenido de los botones de la pantalla de inicio.
private val settingsButton: @Composable RowScope.() -> Unit = {
    Text(stringResource(R.string.home_button_settings), fontSize = 18.sp)
}

/**
 * The string is resolved at composition time, so it follows the current locale.
 */
private val playButton: @Composable RowScope.() -> Unit = {
    Text(stringResource(R.string.home_button_play), fontSize = 18.sp)
}

/**
 * Private, so it is visible only within this file.
 */
private val customButton: @Composable RowScope.() -> Unit = {
    Text(stringResource(R.string.home_button_custom), fontSize = 18.sp)
}

package com.alnora.verdadoreto.ui.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

//Contenido del botón de cierre de la pantalla de juego.
private val closeButton: @Composable RowScope.() -> Unit = {
    Text("Cerrar")
}

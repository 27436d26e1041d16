/*
 * Supplies the add, cancel, remove and save button contents for the verdades editing screen. Each
 * is a RowScope lambda showing a localized label.
 */
package com.alnora.verdadoreto.ui.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import com.alnora.verdadoreto.R

//Contenido de los botones de la pantalla de edición de verdades.
private val addButton: @Composable RowScope.() -> Unit = {
    Text(stringResource(R.string.edit_verdades_add), fontSize = 14.sp)
}

/**
 * Being file-private, these names do not clash with the same-named lambdas for the retos screen.
 */
private val cancelButton: @Composable RowScope.() -> Unit = {
    Text(stringResource(R.string.edit_verdades_cancel), fontSize = 14.sp)
}

/**
 * Only the remove label uses 15.sp. The others use 14.sp.
 */
private val removeButton: @Composable RowScope.() -> Unit = {
    Text(stringResource(R.string.edit_verdades_remove), fontSize = 15.sp)
}

/**
 * Matches the Button content slot type, so it can be passed in without wrapping.
 */
private val saveButton: @Composable RowScope.() -> Unit = {
    Text(stringResource(R.string.edit_verdades_save), fontSize = 14.sp)
}

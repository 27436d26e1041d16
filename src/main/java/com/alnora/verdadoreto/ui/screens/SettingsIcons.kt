package com.alnora.verdadoreto.ui.screens

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.alnora.verdadoreto.R
import androidx.compose.ui.graphics.Color

//Icono de volver de la pantalla de ajustes.
internal val backIcon: @Composable () -> Unit = {
    Icon(
        painter = painterResource(id = R.drawable.volver),
        contentDescription = stringResource(R.string.cd_back),
        modifier = Modifier.size(8.dp),
        tint = Color.White
    )
}

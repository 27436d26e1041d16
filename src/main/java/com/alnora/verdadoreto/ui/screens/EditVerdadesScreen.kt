/*
 * Opens the shared word editor on the truths list and saves through UserRepository.
 */
package com.alnora.verdadoreto.ui.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavController
import app.userdata.UserRepository
import com.alnora.verdadoreto.R
import data.defaultVerdades

/**
 * The truths editor: EditRetosScreen's body over the truths the custom lobby hands on.
 */
@Composable
fun EditVerdadesScreen(navController: NavController) {
    val context = LocalContext.current
    // remember keeps one repository across recompositions.
    val userRepository = remember { UserRepository(context) }
    // The starting list is whatever the screen below on the back stack left under truths. With no
    // entry or no value, the empty defaultVerdades is used.
    EditWordsScreen(
        navController = navController,
        title = R.string.edit_verdades_title,
        placeholder = R.string.edit_verdades_placeholder,
        initialWords = navController.previousBackStackEntry?.savedStateHandle?.get<List<String>>("truths") ?: defaultVerdades,
        save = userRepository::saveVerdades
    )
}

/*
 * A Compose screen for editing the list of dares. EditRetosScreen takes its starting list from the
 * previous back-stack entry's saved state under "dares", falls back to defaultRetos, and passes
 * that list with a title, a placeholder and UserRepository.saveRetos into EditWordsScreen.
 * EditWordsScreen keeps the list and the input text as remembered state. Add appends the trimmed
 * text and the close buttons remove entries. Nothing is stored until Save launches a coroutine
 * that awaits the save function and then pops the back stack; Exit pops without saving.
 */
package com.alnora.verdadoreto.ui.screens

import android.widget.Toast
import androidx.annotation.StringRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import com.alnora.verdadoreto.R
import app.userdata.UserRepository
import data.defaultRetos
import kotlinx.coroutines.launch

@Composable
fun EditRetosScreen(navController: NavController) {
    val context = LocalContext.current
    // remember with no keys builds one repository when the screen enters composition and reuses it
    // across recompositions, so the save reference below stays bound to that instance.
    val userRepository = remember { UserRepository(context) }
    // The lookup yields defaultRetos when there is no previous entry, when nothing is stored under
    // "dares", or when the stored value is null. The save reference fits EditWordsScreen's save
    // parameter, a suspend function that takes a List<String>.
    EditWordsScreen(
        navController = navController,
        title = R.string.edit_retos_title,
        placeholder = R.string.edit_retos_placeholder,
        initialWords = navController.previousBackStackEntry?.savedStateHandle?.get<List<String>>("dares") ?: defaultRetos,
        save = userRepository::saveRetos
    )
}

/**
 * The body of both editors: the title, the placeholder, the starting list and the save are what
 * differ between truths and dares.
 */
@Composable
internal fun EditWordsScreen(
    navController: NavController,
    @StringRes title: Int,
    @StringRes placeholder: Int,
    initialWords: List<String>,
    save: suspend (List<String>) -> Unit
) {
    // The list starts from the one the custom lobby handed over (else the default list), and every
    // add or remove below only changes this in-memory state until Save runs.
    val words = remember { mutableStateOf(initialWords) }
    // Holds the raw input, whitespace included; it is cleared only after a successful add.
    val text = remember { mutableStateOf("") }
    val context = LocalContext.current
    // This scope is cancelled when the screen leaves composition, so leaving by system back during
    // a save cancels the launched save-and-pop coroutine.
    val scope = rememberCoroutineScope()
    // One dark fill shared by the Add button, each word chip, each remove button and the Save
    // button.
    val containerColor = Color(0xFF071A2F)
    val borderGradient =
        Brush.linearGradient(
            listOf(Color(0xFFEDC97A), Color(0xFFD9A900), Color(0xFF9A6A00)))
    // The gold border used by the input field and by the Add and Save buttons; those buttons read
    // its width and brush separately.
    val borderStroke = BorderStroke(0.3.dp, borderGradient)
    // Same gradient at zero width, used only on the Exit button.
    val hiddenBorder = BorderStroke(0.dp, borderGradient)
    // With zero window insets and no bars, innerPadding here carries no offsets, and the black Box
    // fills the whole content area behind the transparent Surface.
    Scaffold(
        containerColor = Color.Transparent,
        contentColor = Color.White,
        contentWindowInsets = WindowInsets(0, 0, 0, 0)
    ) { innerPadding ->
        Box(
            modifier = Modifier.fillMaxSize().background(Color.Black).padding(innerPadding)
        ) {
            // Insets the rounded panel 30dp from the top, 64dp from the bottom and 6dp from each
            // side.
            Surface(
                modifier = Modifier.fillMaxSize()
                    .padding(start = 6.dp, top = 30.dp, end = 6.dp, bottom = 64.dp),
                shape = RoundedCornerShape(24.dp),
                color = Color.Transparent
            ) {
                // The 12dp spacedBy gap adds to the explicit Spacers. For example, the title and
                // the input row are 12 + 8 + 12 = 32dp apart.
                Column(
                    modifier = Modifier.fillMaxSize().padding(horizontal = 10.dp, vertical = 25.dp),
                    verticalArrangement = Arrangement.spacedBy(12.dp)
                ) {
                    Text(
                        text = stringResource(title),
                        color = Color.White,
                        style = MaterialTheme.typography.headlineSmall
                    )

                    Spacer(Modifier.size(8.dp))

                    // The fixed 40dp height matches the field box and the square Add button, so
                    // the two line up.
                    Row(
                        modifier = Modifier.height(40.dp),
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Remembered inside the Row and attached to the BasicTextField below,
                        // which lets the clickable Box hand focus to the field.
                        val focusRequester = remember { FocusRequester() }
                        // Tapping anywhere in the field area focuses the text input
                        Box(
                            modifier = Modifier.weight(1f, fill = false)
                                .height(40.dp)
                                .widthIn(max = 260.dp)
                                .border(borderStroke, RoundedCornerShape(10.dp))
                                .background(Color.White, RoundedCornerShape(10.dp))
                                .clickable(
                                    interactionSource = remember { MutableInteractionSource() },
                                    indication = null
                                ) { focusRequester.requestFocus() }
                                .padding(horizontal = 10.dp),
                            contentAlignment = Alignment.CenterStart
                        ) {
                            // singleLine keeps Enter from inserting a newline, and no keyboard
                            // action is set, so words are added only through the Add button.
                            BasicTextField(value = text.value,
                                onValueChange = { text.value = it },
                                modifier = Modifier.fillMaxWidth().focusRequester(focusRequester),
                                textStyle = LocalTextStyle.current.copy(color = Color.Black, fontSize = 16.sp),
                                singleLine = true
                            )
                            // The placeholder is stacked over the empty field in the same Box.
                            // Whitespace-only input hides it, yet Add still treats that input as
                            // empty after trimming.
                            if (text.value.isEmpty()) {
                                Text(stringResource(placeholder),
                                    modifier = Modifier.alpha(0.9f).padding(start = 2.dp),
                                    color = Color(0xFF777777))
                            }
                        }

                        // Input is trimmed before it is checked, so "  beber  " is added as
                        // "beber". Duplicates are not checked: adding a word already in the list
                        // appends a second copy.
                        Button(onClick = {
                            val word = text.value.trim()
                            if (word.isNotEmpty()) {
                                words.value = words.value + word
                                text.value = ""
                            } else {
                                // On blank input the placeholder text is reused as a short toast
                                // hint, and the list is left unchanged.
                                Toast.makeText(context, context.getString(placeholder),
                                    Toast.LENGTH_SHORT).show()
                            }
                        }, modifier = Modifier.size(40.dp)
                            .border(borderStroke.width, borderStroke.brush, RoundedCornerShape(10.dp)),
                            shape = RoundedCornerShape(10.dp),
                            colors = ButtonDefaults.buttonColors(containerColor, Color.White),
                            contentPadding = PaddingValues(horizontal = 8.dp, vertical = 4.dp)) {
                            Text(stringResource(R.string.add_word))
                        }
                    }

                    Spacer(Modifier.size(16.dp))

                    // weight(1f) gives the list all the column height left over after the fixed
                    // rows, so a long list scrolls inside this box while the Exit and Save row
                    // stays at the bottom.
                    Box(
                        modifier = Modifier.fillMaxWidth().weight(1f)
                            .border(0.8.dp, Brush.linearGradient(
                                listOf(Color(0xFFEDC97A), Color(0xFFD9A900), Color(0xFF9A6A00))),
                                RoundedCornerShape(16.dp))
                            .padding(10.dp)
                    ) {
                        Surface(
                            modifier = Modifier.fillMaxSize(),
                            shape = RoundedCornerShape(12.dp),
                            color = Color.Transparent
                        ) {
                            LazyColumn(
                                modifier = Modifier.fillMaxSize(),
                                contentPadding = PaddingValues(bottom = 12.dp),
                                verticalArrangement = Arrangement.spacedBy(6.dp)
                            ) {
                                // Rows are keyed by position, not by word, because no key is
                                // given.
                                items(words.value) { word ->
                                    Row(
                                        modifier = Modifier.fillMaxWidth(),
                                        verticalAlignment = Alignment.CenterVertically
                                    ) {
                                        Box(
                                            modifier = Modifier.weight(1f)
                                                .background(containerColor, RoundedCornerShape(8.dp))
                                                .padding(horizontal = 12.dp, vertical = 8.dp),
                                            contentAlignment = Alignment.CenterStart
                                        ) {
                                            Text(word, color = Color.White, fontSize = 18.sp)
                                        }
                                        Spacer(Modifier.width(8.dp))

                                        // List minus removes only the first equal element. With
                                        // ["a","b","a"], tapping close on the last "a" gives
                                        // ["b","a"], which looks the same because the entries are
                                        // equal.
                                        Button(onClick = { words.value = words.value - word },
                                            modifier = Modifier.size(32.dp),
                                            shape = RoundedCornerShape(6.dp),
                                            colors = ButtonDefaults.buttonColors(containerColor, Color.White),
                                            contentPadding = PaddingValues(horizontal = 8.dp, vertical = 2.dp)) {
                                            Icon(Icons.Default.Close, contentDescription = null)
                                        }
                                    }
                                }
                            }
                        }
                    }

                    Spacer(Modifier.size(12.dp))

                    Row(
                        modifier = Modifier.fillMaxWidth()
                    ) {

                        // Popping here drops the in-memory edits, because only the Save path calls
                        // save.
                        Button(onClick = { navController.popBackStack() },
                            modifier = Modifier.size(40.dp).weight(1f)
                                .border(hiddenBorder, RoundedCornerShape(10.dp)),
                            shape = RoundedCornerShape(10.dp),
                            colors = ButtonDefaults.buttonColors(Color.Transparent, Color.White)) {
                            Text(stringResource(R.string.exit_without_saving))
                        }

                        Spacer(Modifier.width(12.dp))

                        // The coroutine captures words.value when it runs, so it saves the list as
                        // it stands at the tap.
                        Button(onClick = {
                            scope.launch {
                                // popBackStack runs only after save returns, so the screen
                                // stays open until the write completes.
                                save(words.value)
                                navController.popBackStack()
                            }
                        }, modifier = Modifier.size(40.dp).weight(1f)
                            .border(borderStroke.width, borderStroke.brush, RoundedCornerShape(10.dp)),
                            shape = RoundedCornerShape(10.dp),
                            colors = ButtonDefaults.buttonColors(containerColor, Color.White)) {
                            Text(stringResource(R.string.save_and_exit))
                        }
                    }
                }
            }
        }
    }
}

/*
 * Builds the custom-game lobby, where the user collects up to twelve member names and opens the
 * truth and dare editors before starting a game. Members, truths and dares live in local
 * MutableState copies. These copies are seeded from the UserRepository flows and overwritten
 * whenever those flows emit. Adding a member changes the local list first and then persists it
 * through the repository in a coroutine; the row composable removes members the same way, on the
 * same shared state. Starting the game and opening either editor both store the current lists in
 * the current back stack entry's saved state before navigating. The member list and the name
 * field's decoration are split into private helpers that receive this shared state as parameters.
 */
package com.alnora.verdadoreto.ui.screens

import android.app.Activity
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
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
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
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
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import com.alnora.verdadoreto.EDIT_RETOS_ROUTE
import com.alnora.verdadoreto.EDIT_VERDADES_ROUTE
import com.alnora.verdadoreto.R
import com.alnora.verdadoreto.jugarRoute
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import app.userdata.UserRepository

@Composable
fun CustomLobbyScreen(navController: NavController) {
    val context = LocalContext.current
    // The as? cast yields null when LocalContext is not an Activity; the start button checks this
    // below.
    val activity = context as? Activity
    // Text being typed in the name field; it is cleared only after a successful add.
    val playerName = remember { mutableStateOf("") }
    // These working copies are what the UI reads and edits; the keyed LaunchedEffects below
    // replace them whenever the stored lists change.
    val truths = remember { mutableStateOf(listOf<String>()) }
    val dares = remember { mutableStateOf(listOf<String>()) }
    val players = remember { mutableStateOf(listOf<String>()) }
    // Remembered so one repository instance is kept across recompositions of this screen.
    val repo = remember { UserRepository(context) }
    val scope = rememberCoroutineScope()
    // This cap is shared by the add check, the members label and every take() that trims the list
    // before it is shown or sent to the game.
    val maxMembers = 12

    // ── Carga inicial de datos ────────────────────────────────────────────────
    val storedPlayers by repo.membersFlow.collectAsState(initial = emptyList())
    val storedTruths by repo.verdadesFlow.collectAsState(initial = emptyList())
    val storedDares by repo.retosFlow.collectAsState(initial = emptyList())
    // Each effect is keyed on the collected list, so it reruns whenever a new, unequal list
    // arrives and replaces the local copy; the first run copies the empty initial value.
    LaunchedEffect(storedPlayers) { players.value = storedPlayers }
    LaunchedEffect(storedTruths) { truths.value = storedTruths }
    LaunchedEffect(storedDares) { dares.value = storedDares }
    // Runs once when the screen enters composition; first() suspends until each flow emits, then
    // sets truths and dares directly, apart from the keyed effects above that read the same flows.
    LaunchedEffect(Unit) {
        truths.value = repo.verdadesFlow.first()
        dares.value = repo.retosFlow.first()
    }

    // ── Colores y borde degradado ─────────────────────────────────────────────
    val accentColor = Color(0xFF071A2F)
    val borderPalette = listOf(
        Color(0xFFEDC97A),
        Color(0xFFD9A900),
        Color(0xFF9A6A00),
    )
    // The same gradient paints every accent border, through accentBorder below.
    val borderGradient = Brush.horizontalGradient(borderPalette)
    // Used only by the member list's outer border, which builds its own gradient from the same
    // three colours instead of using accentBorder.
    val listBorderWidth = 0.8.dp
    val accentBorder = BorderStroke(0.3.dp, borderGradient)

    // Remembered at screen level and handed to playerListContent, which binds it to the
    // LazyColumn.
    val listState = rememberLazyListState()
    val fieldHeight = 40.dp
    // Shared by the text field and its white container, so a tap anywhere on the container,
    // padding included, moves focus into the field.
    val focusRequester = remember { FocusRequester() }

    // System back and the header arrow both pop one entry off the back stack.
    BackHandler {
        navController.popBackStack()
    }

    Scaffold(
        bottomBar = {
            // Botón para empezar la partida
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 12.dp, end = 12.dp, bottom = 55.dp),
                verticalArrangement = Arrangement.spacedBy(10.dp),
                horizontalAlignment = Alignment.Start
            ) {
                // Decides both whether the start button gets a click handler and whether its
                // background is drawn at half alpha.
                val noPlayers = players.value.isEmpty()
                Box(
                    modifier = Modifier
                        .widthIn(min = 200.dp)
                        .align(Alignment.CenterHorizontally)
                        .height(45.dp)
                        .border(accentBorder, RoundedCornerShape(6.dp))
                        .then(
                            if (!noPlayers) {
                                // indication = null means no press ripple or highlight is drawn.
                                Modifier.clickable(
                                    interactionSource = remember { MutableInteractionSource() },
                                    indication = null
                                ) {
                                    // When activity is null, nothing is stored and no navigation
                                    // happens, so the tap has no effect.
                                    if (activity != null) {
                                        // The lists are written to the lobby's own entry under the
                                        // keys players, truths and dares; players is capped here
                                        // as in the route, e.g. a 14-name list sends only the
                                        // first 12.
                                        navController.currentBackStackEntry?.savedStateHandle?.apply {
                                            set("players", players.value.take(maxMembers))
                                            set("truths", truths.value)
                                            set("dares", dares.value)
                                        }
                                        // The game route carries the three lists.
                                        navController.navigate(
                                            jugarRoute(players.value.take(maxMembers), truths.value, dares.value)
                                        )
                                    }
                                }
                            } else {
                                // Without players the box gets no click modifier at all, so taps
                                // on it do nothing.
                                Modifier
                            }
                        )
                        .background(
                            if (!noPlayers) accentColor else accentColor.copy(alpha = 0.5f),
                            RoundedCornerShape(6.dp)
                        ),
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = stringResource(R.string.custom_lobby_start_game),
                        color = Color.White,
                        fontSize = 20.sp
                    )
                }
            }
        },
        contentWindowInsets = WindowInsets(0, 0, 0, 0)
    ) { innerPadding ->
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.Black, RectangleShape)
                .padding(innerPadding)
        ) {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(start = 32.dp, top = 38.dp, end = 32.dp, bottom = 30.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp)
            ) {
                // Cabecera con botón de volver y título
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // Has the same effect as BackHandler: pops the lobby off the back stack.
                    Image(
                        painter = painterResource(R.drawable.volver),
                        contentDescription = stringResource(R.string.cd_back),
                        modifier = Modifier
                            .size(28.dp)
                            .clickable(
                                interactionSource = remember { MutableInteractionSource() },
                                indication = null
                            ) { navController.popBackStack() },
                        colorFilter = ColorFilter.tint(Color.White)
                    )
                    Spacer(Modifier.width(12.dp))
                    Text(
                        text = stringResource(R.string.custom_lobby_title),
                        color = Color.White,
                        style = MaterialTheme.typography.headlineMedium
                    )
                }

                // Botones para añadir verdades y retos
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(12.dp),
                    verticalAlignment = Alignment.Top
                ) {
                    // Equal weights split the row evenly between the truth and dare buttons.
                    Box(
                        modifier = Modifier
                            .weight(1f)
                            .height(48.dp)
                            .border(accentBorder, RoundedCornerShape(6.dp))
                            .background(accentColor, RoundedCornerShape(6.dp))
                            .clickable(
                                interactionSource = remember { MutableInteractionSource() },
                                indication = null
                            ) {
                                // Puts the current truths on this entry, under the same key the
                                // start button uses, before opening the truth editor.
                                navController.currentBackStackEntry?.savedStateHandle?.set("truths", truths.value)
                                navController.navigate(EDIT_VERDADES_ROUTE)
                            },
                        contentAlignment = Alignment.Center
                    ) {
                        Text(
                            text = stringResource(R.string.custom_lobby_add_truth),
                            color = Color.White,
                            fontSize = 16.sp
                        )
                    }
                    Box(
                        modifier = Modifier
                            .weight(1f)
                            .height(48.dp)
                            .border(accentBorder.width, accentBorder.brush, RoundedCornerShape(6.dp))
                            .background(accentColor, RoundedCornerShape(6.dp))
                            .clickable(
                                interactionSource = remember { MutableInteractionSource() },
                                indication = null
                            ) {
                                // Puts the current dares on this entry, under the same key the
                                // start button uses, before opening the dare editor.
                                navController.currentBackStackEntry?.savedStateHandle?.set("dares", dares.value)
                                navController.navigate(EDIT_RETOS_ROUTE)
                            },
                        contentAlignment = Alignment.Center
                    ) {
                        Text(
                            text = stringResource(R.string.custom_lobby_add_dare),
                            color = Color.White,
                            fontSize = 16.sp
                        )
                    }
                }

                // The label string is formatted with maxMembers, so changing the cap also changes
                // the text.
                Text(
                    text = stringResource(R.string.custom_lobby_members_label, maxMembers),
                    color = Color.White
                )

                // Campo de texto y botón para añadir miembros
                Row(
                    modifier = Modifier.height(fieldHeight),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // With fill = false the weight only bounds the width; the box may be narrower
                    // than its share and never grows past 260dp.
                    Box(
                        modifier = Modifier
                            .weight(1f, fill = false)
                            .height(fieldHeight)
                            .widthIn(max = 260.dp)
                            .border(accentBorder.width, accentBorder.brush, RoundedCornerShape(10.dp))
                            .background(Color.White, RoundedCornerShape(10.dp))
                            .clickable(
                                interactionSource = remember { MutableInteractionSource() },
                                indication = null
                            ) { focusRequester.requestFocus() }
                            .padding(horizontal = 10.dp),
                        contentAlignment = Alignment.CenterStart
                    ) {
                        // lineHeight equals fontSize here and in the placeholder, so typed text
                        // and placeholder sit on the same line box.
                        BasicTextField(
                            value = playerName.value,
                            onValueChange = { playerName.value = it },
                            modifier = Modifier
                                .fillMaxWidth()
                                .wrapContentHeight()
                                .focusRequester(focusRequester),
                            textStyle = TextStyle(color = Color.Black, fontSize = 16.sp, lineHeight = 16.sp),
                            singleLine = true,
                            decorationBox = { innerTextField ->
                                nameFieldContent(playerName, innerTextField)
                            }
                        )
                    }
                    Box(
                        modifier = Modifier
                            .widthIn(min = 80.dp)
                            .height(fieldHeight)
                            .border(accentBorder.width, accentBorder.brush, RoundedCornerShape(10.dp))
                            .background(accentColor, RoundedCornerShape(10.dp))
                            .clickable(
                                interactionSource = remember { MutableInteractionSource() },
                                indication = null
                            ) {
                                // Trimming turns whitespace-only input into an empty string, which
                                // the check below rejects; surrounding spaces never reach the
                                // list.
                                val name = playerName.value.trim()
                                // Duplicates are accepted; only empty names and a full list are
                                // refused. With 11 members one more is added; with 12 the tap is
                                // ignored and the typed text stays.
                                if (name.isNotEmpty() && players.value.size < maxMembers) {
                                    val updated = players.value + name
                                    // The local state changes before the write, so the list on
                                    // screen updates at once; the keyed effect later copies
                                    // whatever the repository flow emits.
                                    players.value = updated
                                    playerName.value = ""
                                    // Persistence runs in rememberCoroutineScope, which is
                                    // cancelled when this screen leaves composition.
                                    scope.launch { repo.updateMembers(updated) }
                                }
                            },
                        contentAlignment = Alignment.Center
                    ) {
                        Text(
                            text = stringResource(R.string.lobby_add_player),
                            color = Color.White,
                            fontSize = 14.sp
                        )
                    }
                }

                // Lista de miembros
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f)
                        .border(
                            listBorderWidth,
                            Brush.horizontalGradient(
                                listOf(
                                    Color(0xFFEDC97A),
                                    Color(0xFFD9A900),
                                    Color(0xFF9A6A00),
                                )
                            ),
                            RoundedCornerShape(16.dp)
                        )
                        .padding(10.dp)
                ) {
                    // Surface clips the list to 12dp rounded corners inside the 10dp padding of
                    // the bordered box.
                    Surface(
                        modifier = Modifier.fillMaxSize(),
                        shape = RoundedCornerShape(12.dp),
                        color = Color.Transparent
                    ) {
                        // Passes the shared players state, scope and repository so each row can
                        // remove itself and persist the result.
                        playerListContent(listState, scope, repo, maxMembers, players, accentColor)
                    }
                }
            }
        }
    }
}
// ─────────────────────────────────────────────────────────────────────────────
@Composable
private fun playerListContent(
    listState: LazyListState,
    scope: CoroutineScope,
    repo: UserRepository,
    maxMembers: Int,
    players: MutableState<List<String>>,
    accentColor: Color
) {
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        state = listState,
        contentPadding = PaddingValues(start = 4.dp, top = 4.dp, end = 4.dp, bottom = 12.dp),
        verticalArrangement = Arrangement.spacedBy(6.dp)
    ) {
        // Only the first maxMembers entries are rendered, even if the list is longer; no key is
        // given, so rows are tracked by position.
        items(players.value.take(maxMembers)) { member ->
            CustomLobbyScreenItemContent(
                item = member,
                accentColor = accentColor,
                scope = scope,
                repo = repo,
                players = players
            )
        }
    }
}

@Composable
private fun nameFieldContent(
    name: MutableState<String>, innerTextField: @Composable () -> Unit
) {
    // Draws the real text field and overlays a grey placeholder at the same start alignment while
    // the value is empty.
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.CenterStart
    ) {
        innerTextField()
        // Reads the shared state, so the placeholder disappears on the first typed character and
        // comes back when an add clears the field.
        if (name.value.isEmpty()) {
            Text(
                text = stringResource(R.string.custom_lobby_name_placeholder),
                modifier = Modifier
                    .alpha(0.9f)
                    .padding(start = 2.dp),
                color = Color(0xFF777777),
                style = TextStyle(fontSize = 16.sp, lineHeight = 16.sp)
            )
        }
    }
}

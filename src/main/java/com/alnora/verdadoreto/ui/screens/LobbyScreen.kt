package com.alnora.verdadoreto.ui.screens

import android.app.Activity
import androidx.activity.compose.BackHandler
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
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.ExtendedFloatingActionButton
import androidx.compose.material3.FabPosition
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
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
import com.alnora.verdadoreto.jugarRoute
import app.userdata.UserRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Pantalla previa al juego: registro de jugadores y botón para comenzar la partida.
 *
 * * Utiliza un [Scaffold] con un botón flotante extendido centrado.
 * * Las coroutinas manejan la comunicación con [UserRepository] para persistir la lista de jugadores.
 * * [BackHandler] captura el botón atrás.
 *
 * Funciones @Composable: [LobbyScreen], [extendedFabContent], [playerEntryColumn], [playerList].
 */
@Composable
fun LobbyScreen(navController: NavController) {
    val context = LocalContext.current
    // as? yields null instead of throwing when the context is not an Activity.
    val activity = context as? Activity

    val nameState = remember { mutableStateOf("") }
    val membersState = remember { mutableStateOf(emptyList<String>()) }

    // remember keeps one repository for as long as this screen stays composed.
    val userRepository = remember { UserRepository(context) }
    val coroutineScope = rememberCoroutineScope()

    // Runs once while the screen stays composed. Every value the repository emits replaces
    // membersState wholesale, so a stored list arriving after a local edit overwrites it.
    LaunchedEffect(Unit) { userRepository.membersFlow.collect { membersState.value = it } }

    val listState = rememberLazyListState()

    // Permite dar foco al campo de texto al tocar su contenedor
    val focusRequester = remember { FocusRequester() }

    val accent = Color(0xFF071A2F)
    val gradient = Brush.linearGradient(listOf(Color(0xFFEDC97A), Color(0xFFD9A900), Color(0xFF9A6A00)))
    // Modifier.border rounds stroke widths up to whole pixels: 0.3dp at density 3 is 0.9px, drawn
    // as 1px. The 0.dp FAB stroke equals Dp.Hairline, which is drawn as a single pixel rather than
    // no border.
    val inputBorder = BorderStroke(0.3.dp, gradient)
    val fabBorder = BorderStroke(0.dp, gradient)

    // Back is always consumed here. When the back stack has nothing to pop, popBackStack returns
    // false and the screen stays.
    BackHandler {
        navController.popBackStack()
    }

    // The FAB takes 44dp of bottom padding plus 48dp of height, 92dp in all, and the Surface's
    // 125dp bottom padding keeps the list above it. Zero window insets mean innerPadding adds no
    // system bar space.
    Scaffold(
        floatingActionButton = {
            extendedFabContent(activity, navController, fabBorder, accent, 12, membersState)
        },
        floatingActionButtonPosition = FabPosition.Center,
        containerColor = Color.Transparent,
        contentColor = Color.White,
        contentWindowInsets = WindowInsets(0, 0, 0, 0),

        content = { innerPadding ->

            // Estructura principal de la interfaz
            Box(modifier = Modifier
                .fillMaxSize()
                .background(Color.Black)
                .padding(innerPadding)
            ) {
                // Superficie principal que muestra el input y la lista de jugadores
                Surface(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(start = 18.dp, top = 18.dp, end = 18.dp, bottom = 125.dp),
                    shape = RoundedCornerShape(24.dp),
                    color = Color.Transparent
                ) {
                    // maxPlayers here and the FAB's maxPlayers are both 12. Adding stops at the
                    // first while starting allows at most the second, so the two must stay equal
                    // for a full roster to start.
                    playerEntryColumn(
                        rowHeight = 40f,
                        listBorderWidth = 0.8f,
                        border = inputBorder,
                        accent = accent,
                        scope = coroutineScope,
                        userRepository = userRepository,
                        focusRequester = focusRequester,
                        nameState = nameState,
                        maxPlayers = 12,
                        membersState = membersState,
                        listState = listState
                    )
                }
            }
        }
    )
}

/**
 * Botón flotante extendido para iniciar el juego.
 *
 * @param activity Referencia a la actividad contenedora
 * @param navController Controlador de navegación para cambiar de pantalla
 * @param border Borde del botón
 * @param accent Color de fondo del botón
 * @param maxPlayers Cantidad máxima de jugadores
 * @param membersState Estado de la lista de jugadores
 */
@Composable
fun extendedFabContent(
    activity: Activity?,
    navController: NavController,
    border: BorderStroke,
    accent: Color,
    maxPlayers: Int,
    membersState: MutableState<List<String>>
) {

    // Botón flotante extendido para iniciar el juego
    ExtendedFloatingActionButton(
        onClick = {
            val members = membersState.value
            if (members.isNotEmpty() && members.size <= maxPlayers) {
                // Navigation happens only with 1 to 12 players; any other tap is silently ignored.
                navController.navigate(jugarRoute(members))
            }
        },
        modifier = Modifier
            .padding(bottom = 44.dp)
            .widthIn(min = 180.dp)
            .height(48.dp)
            .border(border, RoundedCornerShape(12.dp)),
        shape = RoundedCornerShape(12.dp),
        containerColor = accent,
        contentColor = Color.White,
        content = { StartGameButton() }
    )
}

/**
 * Construye la columna completa del lobby con:
 * 1. Título
 * 2. Input de nombre y botón "+"
 * 3. Lista de jugadores con botón para eliminar
 *
 * @param rowHeight Altura de la fila de entrada
 * @param listBorderWidth Grosor del borde de la lista de jugadores
 * @param border Borde del campo de texto
 * @param accent Color del botón
 * @param scope Coroutine scope para tareas en segundo plano
 * @param userRepository Repositorio de jugadores
 * @param focusRequester Solicitud de foco del campo de texto
 * @param nameState Estado del texto ingresado
 * @param maxPlayers Cantidad máxima de jugadores
 * @param membersState Lista de jugadores ingresados
 * @param listState Estado de la LazyColumn
 */
@Composable
fun playerEntryColumn(
    rowHeight: Float,
    listBorderWidth: Float,
    border: BorderStroke,
    accent: Color,
    scope: CoroutineScope,
    userRepository: UserRepository,
    focusRequester: FocusRequester,
    nameState: MutableState<String>,
    maxPlayers: Int,
    membersState: MutableState<List<String>>,
    listState: LazyListState
) {

    val placeholderColor = Color(0xFF777777)

    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(25.dp),
        verticalArrangement = Arrangement.Top
    ) {

        // --- Título superior ---
        Text(
            text = stringResource(R.string.lobby_max_players),
            color = Color.White,
            style = MaterialTheme.typography.headlineMedium
        )

        Spacer(Modifier.height(15.dp))

        // --- Fila con input y botón "+" ---
        Row(
            modifier = Modifier.requiredHeight(rowHeight.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {

            // fill = false lets the field narrow to make room for the add button's 80dp minimum,
            // but it never grows past 260dp. Tapping anywhere in it, padding included, focuses the
            // text field without a ripple.
            Box(
                modifier = Modifier
                    .weight(1f, fill = false)
                    .requiredHeight(rowHeight.dp)
                    .widthIn(max = 260.dp)
                    .border(border, RoundedCornerShape(10.dp))
                    .background(Color.White, RoundedCornerShape(10.dp))
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        onClick = { focusRequester.requestFocus() }
                    )
                    .padding(horizontal = 10.dp),
                contentAlignment = Alignment.CenterStart
            ) {
                // singleLine keeps Enter from adding a newline, and a lineHeight equal to fontSize
                // keeps the text inside the fixed 40dp row.
                BasicTextField(

                    value = nameState.value,
                    onValueChange = { nameState.value = it },
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .focusRequester(focusRequester),
                    textStyle = LocalTextStyle.current.copy(
                        color = Color.Black,
                        fontSize = 16.sp,
                        lineHeight = 16.sp
                    ),
                    singleLine = true
                )
                // The placeholder is drawn over the field only while the text is empty. A single
                // space hides it, even though adding would reject that input.
                if (nameState.value.isEmpty()) {
                    Text(
                        text = stringResource(R.string.lobby_player_name_placeholder),
                        modifier = Modifier
                            .alpha(0.9f)
                            .padding(start = 2.dp),
                        color = placeholderColor
                    )
                }
            }

            // The name is trimmed, so blank or whitespace-only input is ignored. With the cap at
            // 12, a 13th add does nothing and the typed text stays in the field. Duplicate names
            // are accepted.
            Box(
                modifier = Modifier
                    .widthIn(min = 80.dp)
                    .requiredHeight(rowHeight.dp)
                    .border(border.width, border.brush, RoundedCornerShape(10.dp))
                    .background(accent, RoundedCornerShape(10.dp))
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        onClick = {
                            val name = nameState.value.trim()
                            if (name.isNotEmpty() && membersState.value.size < maxPlayers) {
                                // The plus operator builds a new list, so the state holds a
                                // different instance and recomposition is triggered.
                                val updated = membersState.value + name
                                membersState.value = updated
                                nameState.value = ""
                                // The new list is shown first and then saved. The coroutine gets
                                // the updated snapshot rather than rereading membersState. The
                                // scope comes from rememberCoroutineScope, so a save still running
                                // when the screen leaves composition is cancelled.
                                scope.launch { userRepository.updateMembers(updated) }
                            }
                        }
                    )
                    .padding(horizontal = 0.dp),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = stringResource(R.string.lobby_add_player),
                    color = Color.White,
                    fontSize = 14.sp
                )

            }
        }

        // The list frame below takes all the height left by the title and input row through
        // weight(1f). It uses listBorderWidth as its border width, so 0.8f draws a 0.8dp stroke.
        Spacer(Modifier.height(24.dp))

        // --- Lista de jugadores con scroll ---
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .border(
                    listBorderWidth.dp,
                    Brush.linearGradient(listOf(Color(0xFFEDC97A), Color(0xFFD9A900), Color(0xFF9A6A00))),
                    RoundedCornerShape(16.dp)
                )
                .padding(10.dp)
        ) {
            Surface(
                modifier = Modifier.fillMaxSize(),
                shape = RoundedCornerShape(12.dp),
                color = Color.Transparent
            ) {
                playerList(listState, scope, userRepository, membersState, accent)
            }
        }
    }

}

/**
 * Crea la lista de jugadores usando LazyColumn.
 *
 * @param listState Estado para controlar el scroll
 * @param scope Coroutine scope
 * @param userRepository Repositorio de jugadores
 * @param membersState Lista de jugadores
 * @param accent Color del botón de eliminar
 */
@Composable
fun playerList(
    listState: LazyListState,
    scope: CoroutineScope,
    userRepository: UserRepository,
    membersState: MutableState<List<String>>,
    accent: Color) {
    // The scroll state is owned by LobbyScreen and passed in, so the position is kept when this
    // function recomposes.
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        state = listState,
        contentPadding = PaddingValues(start = 4.dp, top = 4.dp, end = 4.dp, bottom = 12.dp),
        verticalArrangement = Arrangement.spacedBy(6.dp)
    ) {
        // No key is given, so rows are identified by position. Duplicate names are therefore
        // allowed, and removing a row shifts the ones below it.
        items(membersState.value) { name ->
            PlayerItemContent(
                item = name,
                color = accent,
                scope = scope,
                userRepository = userRepository,
                membersState = membersState
            )
        }
    }
}

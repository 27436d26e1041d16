/*
 * Renders the truth-or-dare game screen: a wheel with one segment per player, a needle that spins
 * to pick one of them, and panels showing whose turn it is and the drawn truth or dare. Player
 * names arrive as parameters and the truth and dare lists fall back to string-array resources when
 * empty. A tap on the centre button launches one coroutine that animates the needle, picks the
 * player and the challenge, plays sounds, vibrates and pulses the name. The UI reads everything
 * from remembered state. A stored flag from UserRepository decides whether the three-page
 * onboarding overlay is shown, and closing it persists the flag.
 */
package com.alnora.verdadoreto.ui.screens

import android.graphics.Paint
import android.media.MediaPlayer
import android.os.Vibrator
import android.widget.FrameLayout
import androidx.annotation.StringRes
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.navigation.NavController
import com.alnora.verdadoreto.R
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import game.SpinState
import game.TruthDareMode
import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.sin
import kotlin.random.Random
import kotlinx.coroutines.launch
import app.userdata.UserRepository

// Colores de los segmentos de la ruleta
private val WheelColors = listOf(
    Color(0xFFE53935),
    Color(0xFF8E24AA),
    Color(0xFF3949AB),
    Color(0xFF1E88E5),
    Color(0xFF00ACC1),
    Color(0xFF43A047),
    Color(0xFF7CB342),
    Color(0xFFFDD835),
    Color(0xFFFFA000),
    Color(0xFFFF7043),
    Color(0xFF6D4C41),
    Color(0xFF546E7A)
)

// Color de texto por defecto de los botones
private val AccentColor = Color(0xFF343A75)

/**
 * Hosts a banner AdView inside a FrameLayout; the ad view is built after the first composition,
 * attached once it exists and destroyed when this composable leaves the composition.
 */
@Composable
private fun AdMobBannerNative() {
    val ctx = LocalContext.current
    // Held as Compose state so that setting it recomposes and reruns the AndroidView update block
    // below.
    var adView: AdView? by remember { mutableStateOf(null) }

    // Runs once per entry into the composition, so only one AdView is created and loaded per
    // screen visit.
    LaunchedEffect(Unit) {
        adView = AdView(ctx).apply {
            setAdSize(AdSize.BANNER)
            adUnitId = "YOUR_AD_UNIT_ID"
            loadAd(AdRequest.Builder().build())
        }
    }

    AndroidView(
        factory = { context -> FrameLayout(context) },
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(8.dp),
        update = { container ->
            val view = adView
            if (view != null && view.parent == null) {
                // The parent check matters because Android throws when a view that already has a
                // parent is added again; after the first attach, later updates leave the container
                // alone.
                container.removeAllViews()
                container.addView(view)
            }
        }
    )

    // Releases the ad view's resources when the banner leaves the composition; if the effect never
    // produced a view, the safe call does nothing.
    DisposableEffect(Unit) {
        onDispose { adView?.destroy() }
    }
}

/**
 * Entry composable for the game, reached through navController; each list parameter defaults to
 * empty, which selects a fallback for players and for each challenge list.
 */
@Composable
fun JugarScreen(
    navController: NavController,
    players: List<String> = emptyList(),
    truths: List<String> = emptyList(),
    dares: List<String> = emptyList()
) {
    val context = LocalContext.current
    // Remembered so that recomposition keeps one repository instance instead of building a new one
    // on every pass.
    val userRepository = remember { UserRepository(context) }
    val userNameState by userRepository.nameFlow.collectAsState(initial = null)
    // Starts as true so the onboarding overlay stays hidden until the stored value arrives; only a
    // stored false opens it.
    val onboardingShownState by userRepository.onboardingFlow.collectAsState(initial = true)
    val scope = rememberCoroutineScope()
    var showOnboarding by remember { mutableStateOf(false) }

    // Muestra el onboarding si el usuario aún no lo ha visto.
    LaunchedEffect(onboardingShownState) {
        // Only opens the overlay; closing is handled by OnboardingOverlay's callback, which also
        // writes the flag back.
        if (!onboardingShownState) {
            showOnboarding = true
        }
    }

    // Giro de la aguja y pulso del nombre del jugador
    val rotation = remember { Animatable(0f) }
    // Drives the turn label's scale: it is set to 1 after a spin and decays to 0, which gives a
    // brief enlargement.
    val pulse = remember { Animatable(0f) }

    // getSystemService can return null, which is why every later use goes through a safe call.
    val vibrator = remember { context.getSystemService(Vibrator::class.java) }
    // MediaPlayer.create returns null when the player cannot be built, and runCatching also turns
    // any thrown exception into null, so each sound is optional and every start call is null-safe.
    val spinStart: MediaPlayer? = remember { runCatching { MediaPlayer.create(context, R.raw.casino_spin_start) }.getOrNull() }
    val spinEnd: MediaPlayer? = remember { runCatching { MediaPlayer.create(context, R.raw.casino_spin_end) }.getOrNull() }
    val retoStrong: MediaPlayer? = remember { runCatching { MediaPlayer.create(context, R.raw.casino_reto_strong) }.getOrNull() }

    // Frees the three players when the screen leaves the composition; without this the native
    // media resources would outlive the screen.
    DisposableEffect(Unit) {
        onDispose {
            spinStart?.release()
            spinEnd?.release()
            retoStrong?.release()
        }
    }

    // Before the stored user arrives the state is null, so the localized default player name is
    // used.
    val userName = userNameState?.name ?: stringResource(id = R.string.jugar_default_player)
    // Names are trimmed, blanks dropped and duplicates removed, so [" x", "x ", ""] becomes ["x"];
    // an empty result becomes a single-player wheel with the user's name, so the list is never
    // empty.
    val playersList = players.map { it.trim() }.filter { it.isNotBlank() }.distinct().ifEmpty { listOf(userName) }
    // Gives each player one colour from the fixed palette; with more than twelve players take
    // stops at twelve and the drawing code wraps with a modulo.
    val segmentColors = remember(playersList) { WheelColors.take(playersList.size) }

    // Empty until the resource arrays are read below, so a spin before that point yields an empty
    // challenge when no custom list was passed.
    var defaultTruths by remember { mutableStateOf(emptyList<String>()) }
    var defaultDares by remember { mutableStateOf(emptyList<String>()) }

    // Carga de las listas por defecto
    LaunchedEffect(Unit) {
        defaultTruths = context.resources.getStringArray(R.array.default_truths).toList()
        defaultDares = context.resources.getStringArray(R.array.default_dares).toList()
    }

    // A non-empty parameter always wins over the resource defaults.
    val truthsList = if (truths.isEmpty()) defaultTruths else truths
    val daresList = if (dares.isEmpty()) defaultDares else dares

    // Idle allows a new spin; Spinning covers the whole sequence from the start of the animation
    // to the end of the pulse.
    var spinState by remember { mutableStateOf<SpinState>(SpinState.Idle) }
    var showResult by remember { mutableStateOf(false) }
    // Null means no spin has finished yet, which hides the truth or dare label.
    var isTruth by remember { mutableStateOf<Boolean?>(null) }
    var challenge by remember { mutableStateOf("") }
    var currentPlayer by remember { mutableStateOf("") }
    var selectedMode by remember { mutableStateOf(TruthDareMode.MIXTO) }
    var soundOn by remember { mutableStateOf(true) }

    // Taps while a spin is in progress are ignored because of the Idle check, and the state stays
    // Spinning until the very end of the coroutine.
    val onSpin: () -> Unit = {
        if (spinState == SpinState.Idle) {
            // The coroutine is tied to this composition through rememberCoroutineScope, so leaving
            // the screen cancels the spin.
            scope.launch {
                spinState = SpinState.Spinning
                showResult = false
                if (soundOn) spinStart?.start()
                // Each segment's angle: with 4 players every segment spans 90 degrees.
                val sweep = 360f / playersList.size
                val index = playersList.indices.random()
                // Drops the partial turn left from earlier spins, adds five full turns and then
                // stops at the middle of the chosen segment. With rotation 400, 4 players and
                // index 2: 400 − 40 = 360, plus 1800 = 2160, plus 180 plus 45 = 2385, which is 225
                // degrees past upright. The needle starts pointing up, at −90 in arc coordinates,
                // and −90 + 225 = 135 falls in the middle of segment 2's 90–180 arc.
                val target = rotation.value - rotation.value % 360f + 5 * 360f + index * sweep + sweep / 2
                // Suspends for three seconds, so everything below happens only after the needle
                // has stopped.
                rotation.animateTo(target, animationSpec = tween(durationMillis = 3000, easing = FastOutSlowInEasing))
                if (soundOn) spinEnd?.start()
                // The player is read from the same index used for the target angle, so the name
                // matches the segment under the needle.
                currentPlayer = playersList[index]
                // Truth and Dare modes force the type; any other mode, such as Mixed, flips a fair
                // coin.
                val truth = when (selectedMode) {
                    TruthDareMode.VERDAD -> true
                    TruthDareMode.RETO -> false
                    else -> Random.nextBoolean()
                }
                isTruth = truth
                // randomOrNull plus orEmpty turns an empty list into an empty challenge instead of
                // an exception; the message panel then shows nothing.
                challenge = (if (truth) truthsList else daresList).randomOrNull().orEmpty()
                if (!truth && soundOn) retoStrong?.start()
                @Suppress("DEPRECATION")
                vibrator?.vibrate(150L)
                // Snapping to 1 and animating to 0 over 600 ms scales the turn label from 1.1 back
                // to 1.
                pulse.snapTo(1f)
                pulse.animateTo(0f, animationSpec = tween(durationMillis = 600))
                // The result appears only after the pulse ends, about 600 ms after the wheel
                // stops.
                showResult = true
                // Re-enables spinning only after the result is visible.
                spinState = SpinState.Idle
            }
        }
    }

    // Layers a cropped background image, the main column and, on top, the onboarding overlay when
    // it is active.
    Surface(modifier = Modifier.fillMaxSize(), color = Color.Transparent) {
        Box(modifier = Modifier.fillMaxSize()) {
            Image(
                painter = painterResource(id = R.drawable.fond_jugar),
                contentDescription = null,
                modifier = Modifier.matchParentSize(),
                contentScale = ContentScale.Crop
            )

            Column(modifier = Modifier.fillMaxSize().padding(16.dp)) {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 24.dp)
                        .graphicsLayer { shadowElevation = 8.dp.toPx() }
                ) {
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 8.dp)
                            .background(Color(0xFF071226), MaterialTheme.shapes.medium)
                            .border(BorderStroke(2.dp, Color(0xFFFFD700)), MaterialTheme.shapes.medium)
                            .padding(vertical = 8.dp)
                    ) {
                        // Fills a fixed height so OutlinedText has a known canvas size to centre
                        // its text in.
                        OutlinedText(
                            text = stringResource(id = R.string.jugar_title),
                            fontSize = 30.sp,
                            modifier = Modifier.fillMaxWidth().height(44.dp),
                            fontWeight = FontWeight.Black,
                            color = Color.White,
                            strokeColor = Color(0xFFFFD700),
                            strokeWidth = 6f
                        )
                    }
                }

                Row(
                    modifier = Modifier.fillMaxWidth().padding(top = 12.dp, bottom = 8.dp),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Shares the toggle look but is never checked; pressing it leaves the screen
                    // by popping the back stack.
                    NeonToggle(
                        textRes = R.string.jugar_button_exit,
                        checked = false,
                        onClick = {
                            navController.popBackStack()
                        },
                        color = Color(0xFF64FFDA),
                        backgroundColor = Color(0xFF071226),
                        textColor = Color.White
                    )
                    Spacer(Modifier.width(8.dp))
                    NeonToggle(
                        textRes = R.string.jugar_toggle_truth,
                        checked = selectedMode == TruthDareMode.VERDAD,
                        onClick = { selectedMode = TruthDareMode.VERDAD },
                        color = Color(0xFF64FFDA),
                        backgroundColor = Color(0xFF071226),
                        textColor = Color.White
                    )
                    Spacer(Modifier.width(8.dp))
                    NeonToggle(
                        textRes = R.string.jugar_toggle_mixed,
                        checked = selectedMode == TruthDareMode.MIXTO,
                        onClick = { selectedMode = TruthDareMode.MIXTO },
                        color = Color(0xFF00E676),
                        backgroundColor = Color(0xFF071226),
                        textColor = Color.White
                    )
                    Spacer(Modifier.width(8.dp))
                    NeonToggle(
                        textRes = R.string.jugar_toggle_dare,
                        checked = selectedMode == TruthDareMode.RETO,
                        onClick = { selectedMode = TruthDareMode.RETO },
                        color = Color(0xFF18FFFF),
                        backgroundColor = Color(0xFF071226),
                        textColor = Color.White
                    )
                }

                // Fixed square that stacks the wheel, the rotating needle, the spin button and the
                // sound toggle on top of one another.
                Box(
                    modifier = Modifier
                        .size(330.dp)
                        .align(Alignment.CenterHorizontally)
                        .background(Brush.radialGradient(listOf(Color(0x4000E676), Color.Transparent)), CircleShape)
                        .padding(8.dp),
                    contentAlignment = Alignment.Center
                ) {
                    // Segmentos de la ruleta con el nombre de cada jugador
                    Canvas(modifier = Modifier.fillMaxSize()) {
                        // Guards the modulo and the division below against empty lists.
                        if (playersList.isEmpty() || segmentColors.isEmpty()) return@Canvas
                        // Must match the sweep in onSpin so the needle's target lands in the
                        // segment it picked.
                        val sweep = 360f / playersList.size
                        val radius = size.minDimension / 2
                        val labelPaint = Paint().apply {
                            isAntiAlias = true
                            color = android.graphics.Color.WHITE
                            textSize = 14.sp.toPx()
                            textAlign = Paint.Align.CENTER
                        }
                        // Segment i starts at −90 + i·sweep, so segment 0 begins at the top and
                        // the rest follow clockwise, the same direction the needle turns.
                        playersList.forEachIndexed { index, name ->
                            val start = -90f + index * sweep
                            drawArc(
                                color = segmentColors[index % segmentColors.size],
                                startAngle = start,
                                sweepAngle = sweep,
                                useCenter = true
                            )
                            // Labels sit on each segment's middle angle at 60% of the radius; with
                            // 4 players segment 0's label is at −45 degrees, up and to the right
                            // of the centre.
                            val angle = Math.toRadians((start + sweep / 2).toDouble())
                            drawContext.canvas.nativeCanvas.drawText(
                                name,
                                center.x + (radius * 0.6f * cos(angle)).toFloat(),
                                center.y + (radius * 0.6f * sin(angle)).toFloat(),
                                labelPaint
                            )
                        }
                    }

                    // Elige el primer color que contraste con todos los segmentos de la ruleta
                    val needleColor = if (segmentColors.isNotEmpty()) {
                        // Picks the first candidate whose luminance, with the channels weighted as
                        // in the Rec. 709 formula, differs by more than 0.25 from every segment,
                        // falling back to a fixed amber. With one player the red segment's
                        // luminance is about 0.37, so white at 1.0 is chosen. From eight players
                        // on, the yellow segment at about 0.83 is within 0.17 of white, and black,
                        // whose distance from each of the twelve colours is at least about 0.27,
                        // is picked instead.
                        listOf(
                            Color(0xFFFFFFFF),
                            Color(0xFF000000),
                            Color(0xFFFF6D00),
                            Color(0xFFAA00FF),
                            Color(0xFF2962FF)
                        ).firstOrNull { candidate ->
                            segmentColors.all { segment ->
                                abs(
                                    (0.2126f * candidate.red + 0.7152f * candidate.green + 0.0722f * candidate.blue) -
                                        (0.2126f * segment.red + 0.7152f * segment.green + 0.0722f * segment.blue)
                                ) > 0.25f
                            }
                        } ?: Color(0xFFFFD54F)
                    } else {
                        Color.Yellow
                    }

                    // Only this layer rotates; the wheel and its labels stay still and the
                    // needle's rotationZ follows the animated value.
                    Canvas(
                        modifier = Modifier
                            .matchParentSize()
                            .align(Alignment.Center)
                            .graphicsLayer { rotationZ = rotation.value }
                    ) {
                        // Drawn straight up from the centre to 12% of the height, so rotation 0
                        // points at the top, where segment 0 begins.
                        drawLine(
                            color = needleColor,
                            start = center,
                            end = Offset(center.x, size.height * 0.12f),
                            strokeWidth = 6.dp.toPx(),
                            cap = StrokeCap.Round
                        )
                    }

                    Box(modifier = Modifier.matchParentSize(), contentAlignment = Alignment.Center) {
                        // The only control that starts a spin; clickable without an indication
                        // shows no ripple.
                        Box(
                            modifier = Modifier
                                .size(84.dp)
                                .background(Color(0xFF1E88E5), CircleShape)
                                .clickable(
                                    interactionSource = remember { MutableInteractionSource() },
                                    indication = null
                                ) { onSpin() },
                            contentAlignment = Alignment.Center
                        ) {
                            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                                Text(text = "🎲", color = AccentColor, fontSize = 18.sp)
                                Spacer(modifier = Modifier.height(2.dp))
                                Text(
                                    text = stringResource(id = R.string.jugar_button_spin),
                                    color = AccentColor,
                                    fontSize = 14.sp
                                )
                            }
                        }
                    }

                    // Offset outward so the sound toggle sits partly outside the wheel's top-right
                    // corner; flipping it affects only the starts of later sounds.
                    Box(modifier = Modifier.align(Alignment.TopEnd).offset(x = 20.dp, y = (-14).dp)) {
                        Box(
                            modifier = Modifier
                                .size(36.dp)
                                .graphicsLayer { shadowElevation = 6.dp.toPx() }
                                .background(Color(0xFF071226), CircleShape)
                                .border(BorderStroke(1.dp, Color(0xFFFFD700)), CircleShape)
                                .clickable(
                                    interactionSource = remember { MutableInteractionSource() },
                                    indication = null
                                ) { soundOn = !soundOn },
                            contentAlignment = Alignment.Center
                        ) {
                            Text(text = if (soundOn) "🔊" else "🔇", color = Color.White, fontSize = 14.sp)
                        }
                    }
                }

                Spacer(modifier = Modifier.height(8.dp))
            }

            Column(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .fillMaxWidth()
                    .padding(bottom = 32.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Formats the turn string with an empty argument and trims it, leaving just the
                // label text so the name can be appended in its own style.
                val turnLabel = stringResource(id = R.string.jugar_turn_of, "").trim()
                // Before the first spin the user's own name is shown.
                val playerName = if (currentPlayer.isNotBlank()) currentPlayer else userName

                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 8.dp, vertical = 4.dp)
                        .background(Color(0xFF071226), MaterialTheme.shapes.medium)
                        .padding(12.dp)
                ) {
                    Text(
                        text = buildAnnotatedString {
                            withStyle(SpanStyle(fontWeight = FontWeight.ExtraBold)) { append(turnLabel) }
                            append(" ")
                            withStyle(SpanStyle(fontWeight = FontWeight.Bold)) { append(playerName) }
                        },
                        modifier = Modifier.graphicsLayer {
                            // The pulse value runs from 1 to 0, so the scale runs from 1.1 back to
                            // 1.
                            val scale = 1f + pulse.value * 0.1f
                            scaleX = scale
                            scaleY = scale
                        },
                        color = Color.White,
                        fontSize = 20.sp
                    )
                }

                val truthLabel = stringResource(id = R.string.jugar_truth_label, "").trim()
                val dareLabel = stringResource(id = R.string.jugar_dare_label, "").trim()
                // Null before any spin gives no label.
                val resultLabel = when (isTruth) {
                    true -> truthLabel
                    false -> dareLabel
                    null -> ""
                }

                // A finished spin with a non-blank challenge shows the challenge; otherwise the
                // text depends on the spin state, and it stays empty after a spin that drew
                // nothing.
                val message = if (showResult && challenge.isNotBlank()) {
                    challenge
                } else {
                    when (spinState) {
                        SpinState.Idle -> ""
                        SpinState.Spinning -> stringResource(id = R.string.jugar_message_spinning)
                    }
                }

                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 8.dp, vertical = 4.dp)
                        .background(Color(0xFF071226), MaterialTheme.shapes.medium)
                        .padding(12.dp)
                ) {
                    Text(
                        text = buildAnnotatedString {
                            // The truth or dare label is shown only with a result, so it is hidden
                            // while the wheel turns.
                            if (showResult && resultLabel.isNotEmpty()) {
                                withStyle(SpanStyle(fontWeight = FontWeight.ExtraBold)) { append(resultLabel) }
                                append(" ")
                            }
                            withStyle(SpanStyle(fontWeight = FontWeight.Bold)) { append(message) }
                        },
                        color = Color.White,
                        fontSize = 18.sp
                    )
                }

                Box(
                    modifier = Modifier.fillMaxWidth().padding(top = 6.dp),
                    contentAlignment = Alignment.Center
                ) {
                    // Sits at the bottom of the lower column under the two text panels.
                    AdMobBannerNative()
                }
            }

            // Drawn last inside the Box so it sits above all the other content.
            if (showOnboarding) {
                OnboardingOverlay(onClose = {
                    showOnboarding = false
                    scope.launch { userRepository.setOnboardingShown(true) }
                })
            }
        }
    }
}

/**
 * Pill-shaped toggle button: a checked button takes its accent colour for the border and a
 * 25%-alpha tint of it for the fill, and an unchecked one gets a faint white border on the given
 * background.
 */
@Composable
private fun NeonToggle(modifier: Modifier = Modifier, @StringRes textRes: Int, checked: Boolean, onClick: () -> Unit, color: Color, backgroundColor: Color = Color.Transparent, textColor: Color = AccentColor) {
    // The checked state is supplied by the caller, so whether the button looks selected depends
    // only on the argument passed in.
    val borderColor = if (checked) color else Color(0x55FFFFFF)
    val fillColor = if (checked) color.copy(alpha = 0.25f) else backgroundColor
    Box(
        modifier = modifier
            .background(fillColor, MaterialTheme.shapes.small)
            .border(1.dp, borderColor, MaterialTheme.shapes.small)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null
            ) { onClick() }
            .padding(horizontal = 12.dp, vertical = 4.dp),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = stringResource(id = textRes),
            color = textColor,
            fontSize = 14.sp,
            fontWeight = if (checked) FontWeight.ExtraBold else FontWeight.Bold
        )
    }
}

/**
 * Draws centred text with an outline by painting it twice on a native canvas, first as a stroke
 * and then as a fill at the same spot.
 */
@Composable
private fun OutlinedText(text: String, fontSize: TextUnit, modifier: Modifier = Modifier, fontWeight: FontWeight = FontWeight.Bold, color: Color = Color.White, strokeColor: Color = Color(0xFFFFD700), strokeWidth: Float = 6f) {
    // Dibuja primero el contorno y después el relleno del texto
    Canvas(modifier = modifier) {
        val paint = Paint().apply {
            isAntiAlias = true
            textSize = fontSize.toPx()
            textAlign = Paint.Align.CENTER
            // FontWeight compares by numeric weight, so Bold and heavier, including Black, turn on
            // the fake bold.
            isFakeBoldText = fontWeight >= FontWeight.Bold
        }
        val x = size.width / 2
        // Ascent is negative, so this moves the baseline to centre the glyphs vertically; with
        // height 132, ascent −80 and descent 20 the baseline is 66 + 30 = 96.
        val y = size.height / 2 - (paint.descent() + paint.ascent()) / 2
        // The stroke goes first so the fill drawn after it covers the inner half of the outline
        // and leaves a clean rim.
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = strokeWidth
        paint.color = strokeColor.toArgb()
        drawContext.canvas.nativeCanvas.drawText(text, x, y, paint)
        // Reuses the same paint, so only the style and colour change and the glyphs line up
        // exactly with the outline.
        paint.style = Paint.Style.FILL
        paint.color = color.toArgb()
        drawContext.canvas.nativeCanvas.drawText(text, x, y, paint)
    }
}

/**
 * Dimmed full-screen card that steps through three localized pages; both the skip button and the
 * last page call onClose, which the caller uses to hide and persist.
 */
@Composable
fun OnboardingOverlay(onClose: () -> Unit) {
    // Survives recomposition, so each Next press moves one page forward.
    var index by remember { mutableStateOf(0) }
    val pages = listOf(
        stringResource(R.string.onboarding_welcome),
        stringResource(R.string.onboarding_instructions),
        stringResource(R.string.onboarding_get_started)
    )
    // Covers the whole screen with a translucent dark layer and centres the card on it.
    Box(modifier = Modifier.fillMaxSize().background(Color(0x80000000)), contentAlignment = Alignment.Center) {
        Column(
            modifier = Modifier
                .background(Color.White, MaterialTheme.shapes.large)
                .padding(16.dp)
                .wrapContentHeight(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(text = pages[index], color = Color.Black, fontSize = 18.sp)
            Spacer(modifier = Modifier.height(12.dp))
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Skip ends the onboarding at once, whatever page is showing.
                TextButton(onClick = { onClose() }) { Text(text = "Saltar") }
                // Moves forward until the last page, where the same button closes instead, and its
                // label changes from next to done.
                TextButton(onClick = {
                    if (index < pages.size - 1) index++ else onClose()
                }) { Text(text = if (index < pages.size - 1) "Siguiente" else "Listo") }
            }
        }
    }
}

package app.ui.callbacks

import android.graphics.Paint
import android.graphics.Typeface
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit

/**
 * TextStrokeDrawer: draws text centred in the canvas, first as a stroke outline and then filled
 * @param strokeWidth width of the outline stroke
 * @param strokeColor color of the outline
 * @param text the text to draw
 * @param fillColor color of the letters' body
 * @param textSize size of the letters
 * @param fontWeight selects a bold or a normal typeface
 */
class TextStrokeDrawer(
    private val strokeWidth: Float,
    private val strokeColor: Color,
    private val text: String,
    private val fillColor: Color,
    private val textSize: TextUnit,
    private val fontWeight: FontWeight
) : (DrawScope) -> Unit {

    override fun invoke(drawScope: DrawScope) {
        // A new Paint is built on every draw. textSize must be in sp, because toPx on other units
        // throws.
        val nativePaint = drawScope.run {
            Paint().apply {
                isAntiAlias = true
                textSize = this@TextStrokeDrawer.textSize.toPx()
                textAlign = Paint.Align.CENTER
                // Typeface config
                typeface = if (fontWeight == FontWeight.y || fontWeight == FontWeight.z) {
                    Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
                } else {
                    Typeface.create(Typeface.DEFAULT, Typeface.NORMAL)
                }
            }
        }
        val x = drawScope.size.width / 2f
        val y = drawScope.size.height / 2f
        // Ascent is negative and descent positive, so this is the distance from the baseline to
        // the glyph centre. With ascent −40 and descent 10 it is −15, and the baseline lands 15 px
        // below the canvas centre.
        val verticalOffset = (nativePaint.descent() + nativePaint.ascent()) / 2f
        // Dibuja el stroke
        nativePaint.apply {
            style = Paint.Style.STROKE
            // Used directly as pixels, unlike textSize, so it does not scale with density.
            strokeWidth = this@TextStrokeDrawer.strokeWidth
            color = strokeColor.toArgb()
        }
        drawScope.drawContext.canvas.nativeCanvas.run { drawText(text, x, y - verticalOffset, nativePaint) }
        // Dibuja el texto relleno
        nativePaint.apply {
            style = Paint.Style.FILL
            color = fillColor.toArgb()
        }
        drawScope.drawContext.canvas.nativeCanvas.run { drawText(text, x, y - verticalOffset, nativePaint) }
    }
}

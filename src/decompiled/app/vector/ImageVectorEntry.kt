package app.vector

import androidx.compose.ui.graphics.vector.g_2

// Cached image vector together with the configuration flags it was loaded with.
data class ImageVectorEntry(val imageVector: g_2, val configFlags: Int)

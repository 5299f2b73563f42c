package com.sky.rsvbible.view

import androidx.compose.runtime.Composable

// Shared composable lambdas of the audio / text-to-speech chooser.
object `ComposableSingletons$Choose_audio_texttospeechKt` {
    /**
     * Renders nothing, so any slot given this lambda stays blank.
     */
    internal val `lambda-1`: @Composable () -> Unit = {
    }
}

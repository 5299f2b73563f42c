package com.sky.rsvbible.view

import androidx.compose.runtime.Composable

// Shared composable lambdas of the audio / text-to-speech chooser.
object ComposableSingletonsChooseAudioTexttospeech {
    /**
     * Renders nothing, so any slot given this lambda stays blank.
     */
    internal val confirmButton: @Composable () -> Unit = {
    }
}

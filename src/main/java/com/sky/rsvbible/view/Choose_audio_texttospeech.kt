/*
 * Offers a Read aloud button that opens a dialog to speak or stop the given text; one TextToSpeech
 * engine is kept for as long as the composable stays on screen.
 */
package com.sky.rsvbible.view

import android.speech.tts.TextToSpeech
import androidx.compose.foundation.layout.Column
import androidx.compose.material.AlertDialog
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import com.sky.rsvbible.MainActivity

/** The read-aloud chooser: reads `text` with Android's TextToSpeech, or stops it. */
@Composable
fun Choose_audio_texttospeech(mainActivity: MainActivity, text: String) {
    val speech = remember { TextToSpeech(mainActivity, null) }
    // onDispose runs when the composable leaves the composition, so the engine is shut down with
    // it.
    DisposableEffect(speech) { onDispose { speech.shutdown() } }
    var open by remember { mutableStateOf(false) }
    utils.button("Read aloud") { open = true }
    if (open) AlertDialog({ open = false }, ComposableSingletonsChooseAudioTexttospeech.confirmButton, text = {
        Column {
            // QUEUE_FLUSH drops whatever is being spoken or queued, so pressing it again restarts
            // the chapter instead of queueing a second copy.
            utils.button("Read the chapter") { speech.speak(text, TextToSpeech.QUEUE_FLUSH, null, "chapter"); open = false }
            utils.button("Stop reading") { speech.stop(); open = false }
        }
    })
}

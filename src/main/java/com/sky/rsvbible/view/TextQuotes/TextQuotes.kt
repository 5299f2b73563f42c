/*
 * Shows a stored quote, or the user's own text, on a coloured card whose size and colour can be
 * changed. A stored quote comes from a category's text file by line number and can be made a
 * favourite. Typed text is saved into the same quotes favourites with Save.
 */
package com.sky.rsvbible.view.TextQuotes

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController
import com.sky.rsvbible.MainActivity
import com.sky.rsvbible.view.FontSize
import com.sky.rsvbible.view.utils

/** Card colours, each dark enough for white text. */
private val colors = listOf(0xFF283593, 0xFF00695C, 0xFFB71C1C, 0xFF4E342E)

@Composable
fun textquoteseditor(mainActivity: MainActivity, navController: NavHostController, categoryId: String, categoryName: String, counter: String) {
    // counter is the line number in quotes/<category>.txt; "null" gives the first line.
    val quote = utils.quotes(mainActivity, categoryId)[counter.toIntOrNull() ?: 0]
    utils.page(categoryName) {
        card(quote)
        utils.favButton(mainActivity, "quotes", quote)
    }
}

/** A quote of one's own; Save adds it to the favourite quotes. */
@Composable
fun texteditor(mainActivity: MainActivity, navController: NavHostController) {
    var text by remember { mutableStateOf("") }
    utils.page("Write a quote") {
        OutlinedTextField(text, { text = it }, Modifier.fillMaxWidth(), label = { Text("Your quote") })
        // The card previews the text as it is typed.
        card(text)
        utils.button("Save") {
            if (text.isBlank()) utils.toast(mainActivity, "Write something first")
            else {
                // Trimmed, so the same quote with extra spaces around it is not stored twice.
                utils.setFav(mainActivity, "quotes", text.trim(), true)
                utils.toast(mainActivity, "Saved to favourite quotes")
            }
        }
    }
}

/** The quote on a coloured card, with its text size and colour controls. */
@Composable
private fun card(text: String) {
    var size by remember { mutableStateOf(20) }
    var color by remember { mutableStateOf(0) }
    Row {
        FontSize(size) { size = it }
        // Cycles through the colours: from the last, 3, it wraps to (3 + 1) % 4 = 0.
        utils.button("Colour") { color = (color + 1) % colors.size }
    }
    // The outer padding leaves a margin around the coloured box, and the inner padding insets the
    // white text inside it at the chosen size.
    Text(text, Modifier.fillMaxWidth().padding(16.dp).background(Color(colors[color])).padding(24.dp), Color.White, size.sp)
}

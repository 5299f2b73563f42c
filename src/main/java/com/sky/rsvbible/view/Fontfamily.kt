/*
 * Shows a Font button that opens a dialog listing four built-in font families; picking one hands
 * it to onFamily and closes the dialog.
 */
package com.sky.rsvbible.view

import androidx.compose.foundation.layout.Column
import androidx.compose.material.AlertDialog
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.text.font.FontFamily

/**
 * Label and family pairs, shown as buttons in this order.
 */
private val families = listOf(
    "Default" to FontFamily.Default, "Serif" to FontFamily.Serif,
    "Sans serif" to FontFamily.SansSerif, "Monospace" to FontFamily.Monospace
)

/** The font family chooser: picking a family closes it, so its confirm slot stays empty. */
@Composable
fun Fontfamily(onFamily: (FontFamily) -> Unit) {
    var open by remember { mutableStateOf(false) }
    utils.button("Font") { open = true }
    // Dismissing the dialog by tapping outside only closes it; onFamily is not called.
    if (open) AlertDialog({ open = false }, ComposableSingletonsFontfamily.confirmButton, text = {
        Column { families.forEach { (name, family) -> utils.button(name) { onFamily(family); open = false } } }
    })
}

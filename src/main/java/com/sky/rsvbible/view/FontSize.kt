/*
 * Draws a minus button, the current size and a plus button in one row; the caller owns the size
 * and receives each new value through onSize.
 */
package com.sky.rsvbible.view

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The −/+ text-size control: sizes from 12 to 40 sp in steps of 2. */
@Composable
fun FontSize(
    size: Int,
    minus: @Composable () -> Unit = ComposableSingletonsFontSize.minusLabel,
    plus: @Composable () -> Unit = ComposableSingletonsFontSize.plusLabel,
    onSize: (Int) -> Unit
) = Row(verticalAlignment = Alignment.CenterVertically) {
    // Clamped at 12: from 13 it goes to 12, and from 12 it stays 12.
    Button({ onSize(maxOf(12, size - 2)) }, Modifier.padding(2.dp)) { minus() }
    Text("Text size $size")
    // From 39 this gives 40, and from 40 it stays 40.
    Button({ onSize(minOf(40, size + 2)) }, Modifier.padding(2.dp)) { plus() }
}

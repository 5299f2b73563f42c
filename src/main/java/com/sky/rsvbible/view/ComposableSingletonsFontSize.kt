package com.sky.rsvbible.view

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp

// Labels of the decrease / increase buttons of the font size screen.
object ComposableSingletonsFontSize {
    /**
     * White minus label at 20 sp; editorMinusLabel draws the identical label, so a style change must
     * be made in both.
     */
    internal val minusLabel: @Composable () -> Unit = {
        Text("-", color = Color.White, fontSize = 20.sp, textAlign = TextAlign.Center)
    }

    /**
     * Plus counterpart of minusLabel, matched again by editorPlusLabel.
     */
    internal val plusLabel: @Composable () -> Unit = {
        Text("+", color = Color.White, fontSize = 20.sp, textAlign = TextAlign.Center)
    }

    internal val editorMinusLabel: @Composable () -> Unit = {
        Text("-", color = Color.White, fontSize = 20.sp, textAlign = TextAlign.Center)
    }

    internal val editorPlusLabel: @Composable () -> Unit = {
        Text("+", color = Color.White, fontSize = 20.sp, textAlign = TextAlign.Center)
    }
}

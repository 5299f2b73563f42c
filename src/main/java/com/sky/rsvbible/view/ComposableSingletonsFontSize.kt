package com.sky.rsvbible.view

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp

// Labels of the decrease / increase buttons of the font size screen.
object `ComposableSingletons$FontSizeKt` {
    /**
     * White minus label at 20 sp; lambda-3 draws the identical label, so a style change must be
     * made in both.
     */
    internal val `lambda-1`: @Composable () -> Unit = {
        Text("-", color = Color.White, fontSize = 20.sp, textAlign = TextAlign.Center)
    }

    /**
     * Plus counterpart of lambda-1, matched again by lambda-4.
     */
    internal val `lambda-2`: @Composable () -> Unit = {
        Text("+", color = Color.White, fontSize = 20.sp, textAlign = TextAlign.Center)
    }

    internal val `lambda-3`: @Composable () -> Unit = {
        Text("-", color = Color.White, fontSize = 20.sp, textAlign = TextAlign.Center)
    }

    internal val `lambda-4`: @Composable () -> Unit = {
        Text("+", color = Color.White, fontSize = 20.sp, textAlign = TextAlign.Center)
    }
}

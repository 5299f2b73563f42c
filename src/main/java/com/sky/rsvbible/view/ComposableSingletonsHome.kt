/*
 * Each icon content is created once and held in this object, so every use gets the same lambda
 * instance. Each one draws a white drawable icon or nothing, and verseIcon and searchIcon take
 * their size from utils.icon.
 */
package com.sky.rsvbible.view

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import com.sky.rsvbible.R

// Shared composable lambdas of the home screen.
object ComposableSingletonsHome {
    /**
     * White check icon at its default size, unlike verseIcon and searchIcon.
     */
    internal val checkIcon: @Composable () -> Unit = {
        Icon(painterResource(R.drawable.check), "", tint = Color.White)
    }

    /**
     * uncheckedIcon, lambda-3 and lambda-4 render nothing.
     */
    internal val uncheckedIcon: @Composable () -> Unit = {
    }

    internal val `lambda-3`: @Composable () -> Unit = {
    }

    internal val `lambda-4`: @Composable () -> Unit = {
    }

    /**
     * The size is utils.icon read as dp, so changing that value resizes this icon and searchIcon
     * together.
     */
    internal val verseIcon: @Composable () -> Unit = {
        Icon(
            painterResource(R.drawable.verse),
            "",
            Modifier.size(Dp(utils.icon)),
            Color.White
        )
    }

    /**
     * This matches verseIcon in size, tint and argument order, and only the drawable differs.
     */
    internal val searchIcon: @Composable () -> Unit = {
        Icon(
            painterResource(R.drawable.search),
            "",
            Modifier.size(Dp(utils.icon)),
            Color.White
        )
    }
}

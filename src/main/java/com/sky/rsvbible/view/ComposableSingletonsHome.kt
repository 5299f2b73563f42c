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
object `ComposableSingletons$HomeKt` {
    /**
     * White check icon at its default size, unlike lambda-5 and lambda-6.
     */
    internal val `lambda-1`: @Composable () -> Unit = {
        Icon(painterResource(R.drawable.check), "", tint = Color.White)
    }

    /**
     * lambda-2 to lambda-4 render nothing.
     */
    internal val `lambda-2`: @Composable () -> Unit = {
    }

    internal val `lambda-3`: @Composable () -> Unit = {
    }

    internal val `lambda-4`: @Composable () -> Unit = {
    }

    /**
     * Sized by utils.icon read as dp; the verse and search icons share that value, so they match.
     */
    internal val `lambda-5`: @Composable () -> Unit = {
        Icon(
            painterResource(R.drawable.verse),
            "",
            Modifier.size(Dp(utils.icon)),
            Color.White
        )
    }

    internal val `lambda-6`: @Composable () -> Unit = {
        Icon(
            painterResource(R.drawable.search),
            "",
            Modifier.size(Dp(utils.icon)),
            Color.White
        )
    }
}

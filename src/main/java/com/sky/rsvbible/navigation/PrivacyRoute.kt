/*
 * Navigation destination that shows Privacypolicy: invoking it records the "privacyScreen" tag
 * through utils.setScreenBackCondition, then composes the screen with the controller and activity
 * given to the constructor. The back-stack entry is accepted but not read.
 */
package com.sky.rsvbible.navigation

import android.os.Build
import androidx.annotation.RequiresApi
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.sky.rsvbible.MainActivity
import com.sky.rsvbible.view.Privacypolicy
import com.sky.rsvbible.view.utils

internal class PrivacyRoute(private val navController: NavHostController, private val mainActivity: MainActivity) {
    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    @Composable
    operator fun invoke(backStackEntry: NavBackStackEntry) {
        utils.setScreenBackCondition(screen="privacyScreen")
        Privacypolicy(navController, mainActivity)
    }
}

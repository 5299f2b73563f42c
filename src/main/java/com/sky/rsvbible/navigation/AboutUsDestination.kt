/*
 * Bridges a back-stack entry to the about-us screen, sending the tag "AboutUsScreen" to utils
 * before composing AboutUs with the stored controller and activity.
 */
package com.sky.rsvbible.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.sky.rsvbible.MainActivity
import com.sky.rsvbible.view.AboutUs
import com.sky.rsvbible.view.utils

class AboutUsDestination(
    private val navController: NavHostController,
    private val mainActivity: MainActivity
) {
    @Composable
    operator fun invoke(navBackStackEntry: NavBackStackEntry) {
        // The call sits in a composable body, so it runs again on each recomposition.
        utils.setScreenBackCondition("AboutUsScreen")
        AboutUs(navController = navController, mainActivity = mainActivity)
    }
}

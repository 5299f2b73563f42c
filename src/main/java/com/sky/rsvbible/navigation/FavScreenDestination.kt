/*
 * Bridges a back-stack entry to the favourites screen, tagging it "FavScreen" and passing its
 * "position" argument as a string to favouriteScreen with the stored controller and activity.
 */
package com.sky.rsvbible.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.sky.rsvbible.MainActivity
import com.sky.rsvbible.view.image.favouriteScreen
import com.sky.rsvbible.view.utils

class FavScreenDestination(
    private val navController: NavHostController,
    private val mainActivity: MainActivity
) {
    @Composable
    operator fun invoke(navBackStackEntry: NavBackStackEntry) {
        utils.setScreenBackCondition("FavScreen")
        // The ?. call plus toString turns a missing bundle or key into the text "null" rather than
        // throwing.
        val position = navBackStackEntry.arguments?.getString("position").toString()
        favouriteScreen(
            navController= navController,
            mainActivity = mainActivity,
            position = position,
        )
    }
}

/*
 * Bridges a back-stack entry to the wallpaper category screen, tagging it "WallScreen" and
 * composing wallpapercategory with the stored controller and activity; no arguments are read.
 */
package com.sky.rsvbible.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.sky.rsvbible.MainActivity
import com.sky.rsvbible.view.utils
import com.sky.rsvbible.view.wallpaper.wallpapercategory

class WallScreenDestination(
    private val navController: NavHostController,
    private val mainActivity: MainActivity
) {
    @Composable
    operator fun invoke(navBackStackEntry: NavBackStackEntry) {
        // WallpapersDestination sends this same "WallScreen" tag.
        utils.setScreenBackCondition("WallScreen")
        wallpapercategory(navController = navController, mainActivity = mainActivity)
    }
}

/*
 * Bridges a back-stack entry to one category's wallpapers, reading "imagecategoryid" and
 * "imagecategoryname" as strings and passing them to wallpapers.
 */
package com.sky.rsvbible.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.sky.rsvbible.MainActivity
import com.sky.rsvbible.view.utils
import com.sky.rsvbible.view.wallpaper.wallpapers

/**
 * The activity comes before the controller, the reverse of the other destinations, so positional
 * construction must follow this order.
 */
class WallpapersDestination(
    private val mainActivity: MainActivity,
    private val navController: NavHostController
) {
    @Composable
    operator fun invoke(navBackStackEntry: NavBackStackEntry) {
        utils.setScreenBackCondition("WallScreen")
        // Through ?. and toString, an entry without a bundle yields both id and name as the text
        // "null".
        val imageCategoryId = navBackStackEntry.arguments?.getString("imagecategoryid").toString()
        val imageCategoryName = navBackStackEntry.arguments?.getString("imagecategoryname").toString()
        wallpapers(
            mainActivity = mainActivity,
            navController = navController,
            imageCategoryId =imageCategoryId,
            imageCategoryName = imageCategoryName,
        )
    }
}

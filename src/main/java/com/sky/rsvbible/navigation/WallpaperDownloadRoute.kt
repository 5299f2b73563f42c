/*
 * Destination for the wallpaper download screen: after recording the "wallpapersdownloadScreen"
 * tag with utils, it reads "index" and "value" from the back-stack entry and hands both, with the
 * stored activity and controller, to wallpaperdownload.
 */
package com.sky.rsvbible.navigation

import android.os.Build
import androidx.annotation.RequiresApi
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.sky.rsvbible.MainActivity
import com.sky.rsvbible.view.utils
import com.sky.rsvbible.view.wallpaper.wallpaperdownload

internal class WallpaperDownloadRoute
    (private val mainActivity: MainActivity,private val navController: NavHostController) {
    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    @Composable
    operator fun invoke(backStackEntry: NavBackStackEntry) {
        utils.setScreenBackCondition(screen = "wallpapersdownloadScreen")
        // Unlike !!, the safe call cannot throw; with no bundle, index and value both become the
        // text "null".
        val index: String =
            backStackEntry.arguments?.getString("index").toString()
        val value: String = backStackEntry.arguments?.getString("value").toString()
        wallpaperdownload(
            index = index,
            mainActivity = mainActivity,
            navController = navController,
            value = value)
    }
}

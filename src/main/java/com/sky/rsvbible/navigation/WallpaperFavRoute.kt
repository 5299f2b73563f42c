/*
 * Destination for the favourite-wallpapers screen: it records the "wallapaperfavScreen" tag with
 * utils, takes the "index" argument from the back-stack entry and composes wallpaperfavourite with
 * it.
 */
package com.sky.rsvbible.navigation

import android.os.Build
import androidx.annotation.RequiresApi
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.sky.rsvbible.MainActivity
import com.sky.rsvbible.view.utils
import com.sky.rsvbible.view.wallpaper.wallpaperfavourite

internal class WallpaperFavRoute
    (private val navController: NavHostController, private val mainActivity: MainActivity) {

    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    @Composable
    operator fun invoke(backStackEntry: NavBackStackEntry) {
        utils.setScreenBackCondition(screen="wallapaperfavScreen")
        // Throws if the entry has no arguments bundle; if only the key is missing, index is passed
        // on as "null".
        val index:String = backStackEntry.arguments!!.
        getString("index").toString()
        wallpaperfavourite(navController = navController, mainActivity = mainActivity, index = index )
    }
}

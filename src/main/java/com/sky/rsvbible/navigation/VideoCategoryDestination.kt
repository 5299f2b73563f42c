/*
 * Bridges a back-stack entry to the video category list; no arguments are read, so the entry only
 * fills the invoke signature before videocategory is composed.
 */
package com.sky.rsvbible.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.sky.rsvbible.MainActivity
import com.sky.rsvbible.view.utils
import com.sky.rsvbible.view.video.videocategory

/**
 * The controller comes first and the activity second, the order used by every destination here
 * except WallpapersDestination.
 */
class VideoCategoryDestination(
    private val navController: NavHostController,
    private val mainActivity: MainActivity
) {
    @Composable
    operator fun invoke(navBackStackEntry: NavBackStackEntry) {
        utils.setScreenBackCondition("videocategory")
        videocategory(
            navController=navController,
            mainActivity = mainActivity,
        )
    }
}

/*
 * Bridges a back-stack entry to one video category's listing, passing its "category_id" and
 * "category_name" arguments unconverted to video_show with the stored controller and activity.
 */
package com.sky.rsvbible.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.sky.rsvbible.MainActivity
import com.sky.rsvbible.view.utils
import com.sky.rsvbible.view.video.video_show

class VideoShowDestination(
    private val navController: NavHostController,
    private val mainActivity: MainActivity
) {
    @Composable
    operator fun invoke(navBackStackEntry: NavBackStackEntry) {
        utils.setScreenBackCondition("videoshow")
        // The !! throws if the entry has no bundle; a bundle missing either key passes null rather
        // than the text "null".
        video_show(
            navController=navController,
            mainActivity = mainActivity,
            category_id=navBackStackEntry.arguments!!.getString("category_id"),
            category_name=navBackStackEntry.arguments!!.getString("category_name"),
        )
    }
}

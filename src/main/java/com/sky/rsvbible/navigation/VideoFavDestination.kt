/*
 * Bridges a back-stack entry to the favourite-video screen, reading the "videoimage" and "id"
 * arguments as strings and passing both to favvideo with the stored controller and activity.
 */
package com.sky.rsvbible.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.sky.rsvbible.MainActivity
import com.sky.rsvbible.view.utils
import com.sky.rsvbible.view.video.favvideo

class VideoFavDestination(
    private val navController: NavHostController,
    private val mainActivity: MainActivity
) {
    @Composable
    operator fun invoke(navBackStackEntry: NavBackStackEntry) {
        utils.setScreenBackCondition("videofavScreen")
        // A missing key becomes the text "null": an entry holding only "id" gives videoImage
        // "null" with id intact, and a missing bundle throws at !!.
        val videoImage = navBackStackEntry.arguments!!.getString("videoimage").toString()
        val id = navBackStackEntry.arguments!!.getString("id").toString()
        favvideo(
            navController = navController,
            mainActivity = mainActivity,
            videoImage= videoImage,
            id= id,
        )
    }
}

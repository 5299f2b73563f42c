/*
 * Destination for the favourite-video screen: it records the "videofavScreen" tag with utils,
 * reads the "videoimage" and "id" arguments from the back-stack entry, and composes favvideo with
 * them and the stored controller and activity.
 */
package com.sky.rsvbible.navigation

import android.os.Build
import androidx.annotation.RequiresApi
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.sky.rsvbible.MainActivity
import com.sky.rsvbible.view.utils
import com.sky.rsvbible.view.video.favvideo

internal class VideoFavRoute(private val navController: NavHostController,private val mainActivity: MainActivity) {
    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    @Composable
    operator fun invoke(backStackEntry: NavBackStackEntry) {
        utils.setScreenBackCondition(screen="videofavScreen")
        // The !! throws if the entry has no arguments bundle, while a missing key still produces
        // the string "null" through toString().
        val videoImage:String = backStackEntry.arguments!!.
        getString("videoimage").toString()
        val id:String = backStackEntry.arguments!!.
        getString("id").toString()
        favvideo(navController = navController,mainActivity=mainActivity,videoImage=videoImage, id = id)
    }
}

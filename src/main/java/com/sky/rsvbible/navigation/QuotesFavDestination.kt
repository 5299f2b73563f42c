/*
 * Bridges a back-stack entry to the favourite-quotes screen, passing its "index" argument as a
 * string to favouritequotes with the stored controller and activity.
 */
package com.sky.rsvbible.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.sky.rsvbible.MainActivity
import com.sky.rsvbible.view.image.favouritequotes
import com.sky.rsvbible.view.utils

class QuotesFavDestination(
    private val navController: NavHostController,
    private val mainActivity: MainActivity
) {
    @Composable
    operator fun invoke(navBackStackEntry: NavBackStackEntry) {
        // FavScreenDestination sends the same "FavScreen" tag, so utils gets one value for both
        // screens.
        utils.setScreenBackCondition("FavScreen")
        // The !! throws if the bundle is absent, and a missing "index" key becomes the text
        // "null".
        val index = navBackStackEntry.arguments!!.getString("index").toString()
        favouritequotes(
            navController= navController,
            mainActivity = mainActivity,
            index= index,
        )
    }
}

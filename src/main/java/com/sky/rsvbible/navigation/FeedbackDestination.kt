/*
 * Bridges a back-stack entry to the feedback screen, passing its "screenName" argument as a string
 * to feedback with the stored controller and activity.
 */
package com.sky.rsvbible.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.sky.rsvbible.MainActivity
import com.sky.rsvbible.view.feedback
import com.sky.rsvbible.view.utils

class FeedbackDestination(
    private val navController: NavHostController,
    private val mainActivity: MainActivity
) {
    @Composable
    operator fun invoke(navBackStackEntry: NavBackStackEntry) {
        utils.setScreenBackCondition("FeedbackScreen")
        // The !! throws NullPointerException when the entry has no arguments bundle, while a
        // bundle without "screenName" yields the text "null".
        val screenName =navBackStackEntry.arguments!!.getString("screenName").toString()
        feedback(
            navController = navController,
            mainActivity = mainActivity,
            screenName= screenName,
        )
    }
}

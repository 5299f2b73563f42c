/*
 * Wraps the calendar screen as a navigation destination: invoking an instance with a back-stack
 * entry first passes the "CalendarScreen" tag to utils.setScreenBackCondition, then composes
 * sample_calendar with the activity and controller captured at construction. The entry itself is
 * never read, so this screen takes no route arguments.
 */
package com.sky.rsvbible.navigation

import android.os.Build
import androidx.annotation.RequiresApi
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.runtime.Composable
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.sky.rsvbible.MainActivity
import com.sky.rsvbible.view.sample_calendar
import com.sky.rsvbible.view.utils

internal class CalendarRoute(private val mainActivity: MainActivity,private val navController: NavHostController) {
    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    @OptIn(ExperimentalFoundationApi::class, ExperimentalComposeUiApi::class)
    @Composable
    operator fun invoke(backStackEntry: NavBackStackEntry) {
        utils.setScreenBackCondition(screen="CalendarScreen")
        sample_calendar(mainActivity = mainActivity, navController = navController)
    }
}

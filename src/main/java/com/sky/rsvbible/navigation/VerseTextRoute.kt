/*
 * Destination for the versetext editor screen: each invocation first records the "quotescategory"
 * tag through utils.setScreenBackCondition, then composes versetext with the stored activity and
 * controller. Nothing is read from the back-stack entry, so the screen gets no route arguments.
 */
package com.sky.rsvbible.navigation

import android.os.Build
import androidx.annotation.RequiresApi
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.sky.rsvbible.MainActivity
import com.sky.rsvbible.view.utils
import com.sky.rsvbible.view.verseeditor.versetext

internal class VerseTextRoute(private val mainActivity: MainActivity,private val navController: NavHostController) {
    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    @Composable
    operator fun invoke(backStackEntry: NavBackStackEntry) {
        utils.setScreenBackCondition(screen="quotescategory")
        versetext(mainActivity = mainActivity, navController = navController)
    }
}

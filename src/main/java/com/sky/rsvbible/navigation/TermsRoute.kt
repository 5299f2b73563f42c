/*
 * Destination for the terms-and-conditions screen: invoking an instance passes the
 * "termsandConditionScreen" tag to utils.setScreenBackCondition and then composes
 * TermsandCondition with the controller and activity given to the constructor, leaving the
 * back-stack entry unread.
 */
package com.sky.rsvbible.navigation

import android.os.Build
import androidx.annotation.RequiresApi
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.sky.rsvbible.MainActivity
import com.sky.rsvbible.view.TermsandCondition
import com.sky.rsvbible.view.utils

internal class TermsRoute(private val navController: NavHostController, private val mainActivity: MainActivity) {
    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    @Composable
    operator fun invoke(backStackEntry: NavBackStackEntry) {
        utils.setScreenBackCondition(screen="termsandConditionScreen")
        TermsandCondition(navController, mainActivity)
    }
}

/*
 * Navigation destination for the onboarding screen: calling an instance passes the "SplashScreen"
 * tag to utils.setScreenBackCondition and then composes onboarding with the stored controller and
 * activity. Nothing is read from the back-stack entry.
 */
package com.sky.rsvbible.navigation

import android.os.Build
import androidx.annotation.RequiresApi
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.sky.rsvbible.MainActivity
import com.sky.rsvbible.view.onboarding
import com.sky.rsvbible.view.utils

internal class OnboardingRoute(private val navController: NavHostController, private val mainActivity: MainActivity) {
    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    @Composable
    operator fun invoke(backStackEntry: NavBackStackEntry) {
        utils.setScreenBackCondition(screen="SplashScreen")
        onboarding(navController, mainActivity = mainActivity)
    }
}

/*
 * Bridges a back-stack entry to the menu screen, making two utils calls, a back condition and then
 * a back handler, before composing menuscreen.
 */
package com.sky.rsvbible.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.sky.rsvbible.MainActivity
import com.sky.rsvbible.view.menuscreen
import com.sky.rsvbible.view.utils

class MenuDestination(
    private val navController: NavHostController,
    private val mainActivity: MainActivity
) {
    @Composable
    operator fun invoke(navBackStackEntry: NavBackStackEntry) {
        utils.setScreenBackCondition("MenuScreen")
        // Of the destinations here, only this one also calls setScreenBackHandler, here with
        // "Menu".
        utils.setScreenBackHandler("Menu")
        menuscreen(navController = navController, mainActivity = mainActivity)
    }
}

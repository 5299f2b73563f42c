/*
 * Composable entry for the library destination. On each composition it passes "libScreen" to
 * utils.setScreenBackCondition, then renders myLibrary with the activity and controller, ignoring
 * the entry.
 */
package com.sky.rsvbible.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.sky.rsvbible.MainActivity
import com.sky.rsvbible.view.myLibrary
import com.sky.rsvbible.view.utils

class LibraryScreen(private val mainActivity: MainActivity, private val navController: NavHostController) {
    @Composable
    operator fun invoke(entry: NavBackStackEntry) {
        utils.setScreenBackCondition("libScreen")
        myLibrary(mainActivity,navController)
    }
}

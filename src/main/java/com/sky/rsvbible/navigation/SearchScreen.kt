/*
 * Composable entry for the search destination. On each composition it passes "SearchScreen" to
 * utils.setScreenBackCondition and then renders searcher, without reading any navigation
 * arguments.
 */
package com.sky.rsvbible.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.sky.rsvbible.MainActivity
import com.sky.rsvbible.view.searcher
import com.sky.rsvbible.view.utils

class SearchScreen(private val mainActivity: MainActivity, private val navController: NavHostController) {
    @Composable
    operator fun invoke(entry: NavBackStackEntry) {
        utils.setScreenBackCondition("SearchScreen")
        searcher(mainActivity,navController)
    }
}

/*
 * Composable entry for the home destination: it sets two utils markers, then forwards four string
 * arguments from the back stack entry to home.
 */
package com.sky.rsvbible.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.sky.rsvbible.MainActivity
import com.sky.rsvbible.view.home
import com.sky.rsvbible.view.utils

class HomeScreen(private val mainActivity: MainActivity, private val navController: NavHostController) {
    @Composable
    operator fun invoke(entry: NavBackStackEntry) {
        utils.setScreenBackCondition("HomeScreen")
        utils.setScreenBackHandler("Home")
        // A missing arguments Bundle or key becomes the text "null" through toString, so home
        // never receives a null value.
        val counter = entry.arguments?.getString("counter").toString()
        val chap = entry.arguments?.getString("chap").toString()
        val bookname = entry.arguments?.getString("bookname").toString()
        val versecount = entry.arguments?.getString("versecount").toString()
        home(mainActivity,navController,counter,chap,bookname,versecount)
    }
}

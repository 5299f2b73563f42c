/*
 * Composable entry for the text editor destination. On each composition it passes "texteditor" to
 * utils.setScreenBackCondition, then renders texteditor with the activity and controller, leaving
 * the entry unused.
 */
package com.sky.rsvbible.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.sky.rsvbible.MainActivity
import com.sky.rsvbible.view.TextQuotes.texteditor
import com.sky.rsvbible.view.utils

class TextEditorScreen(private val mainActivity: MainActivity, private val navController: NavHostController) {
    @Composable
    operator fun invoke(entry: NavBackStackEntry) {
        utils.setScreenBackCondition("texteditor")
        texteditor(mainActivity,navController)
    }
}

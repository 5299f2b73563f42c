/*
 * Composable entry for the text quotes editor destination: it tags the screen, reads the category
 * id, category name and index arguments, and passes them to textquoteseditor.
 */
package com.sky.rsvbible.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.sky.rsvbible.MainActivity
import com.sky.rsvbible.view.TextQuotes.textquoteseditor
import com.sky.rsvbible.view.utils

class TextQuotesEditorScreen(private val mainActivity: MainActivity, private val navController: NavHostController) {
    @Composable
    operator fun invoke(entry: NavBackStackEntry) {
        utils.setScreenBackCondition("textquoteseditor")
        val categoryId = entry.arguments?.getString("imagecategoryid").toString()
        val categoryName = entry.arguments?.getString("imagecategoryname").toString()
        // The value is read under the key "index" but forwarded as counter. If it is absent, it
        // arrives as the string "null".
        val counter = entry.arguments?.getString("index").toString()
        textquoteseditor(mainActivity,navController,categoryId,categoryName,counter)
    }
}

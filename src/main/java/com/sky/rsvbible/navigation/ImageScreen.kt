/*
 * Composable entry for the image category destination: it tags the screen, reads the category id
 * and name arguments and renders images with them.
 */
package com.sky.rsvbible.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.sky.rsvbible.MainActivity
import com.sky.rsvbible.view.Image.images
import com.sky.rsvbible.view.utils

class ImageScreen(private val mainActivity: MainActivity, private val navController: NavHostController) {
    @Composable
    operator fun invoke(entry: NavBackStackEntry) {
        utils.setScreenBackCondition("ImageScreen")
        // Absent arguments become the string "null" rather than null, so images always gets text.
        val categoryId = entry.arguments?.getString("imagecategoryid").toString()
        val categoryName = entry.arguments?.getString("imagecategoryname").toString()
        images(mainActivity,navController,categoryId,categoryName)
    }
}

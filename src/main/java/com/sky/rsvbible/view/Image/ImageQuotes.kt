/*
 * Lists the picture categories under the images assets folder and shows a chosen one as a grid;
 * tapping a picture toggles it as a favourite under the images key.
 */
package com.sky.rsvbible.view.Image

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.navigation.NavHostController
import com.sky.rsvbible.MainActivity
import com.sky.rsvbible.view.utils

@Composable
fun quotes(mainActivity: MainActivity, navController: NavHostController) = utils.categories(mainActivity, "Image quotes", "images") {
    // The folder name serves as both the category id and the title.
    utils.go(navController, "ImageScreen", "imagecategoryid" to it, "imagecategoryname" to it)
}

/** A category's pictures; tapping one makes it a favourite or no longer one. */
@Composable
fun images(mainActivity: MainActivity, navController: NavHostController, categoryId: String, categoryName: String) {
    var favs by remember { mutableStateOf(utils.favs(mainActivity, "images")) }
    val paths = utils.files(mainActivity, "images/$categoryId")
    utils.page(categoryName) {
        // setFav returns the updated set, and storing it in favs recomposes the grid so the mark
        // appears or disappears at once.
        utils.grid(paths, mark = { it in favs }) { favs = utils.setFav(mainActivity, "images", paths[it], paths[it] !in favs) }
    }
}

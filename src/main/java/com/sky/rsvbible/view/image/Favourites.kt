/*
 * Lists the favourite pictures and quotes saved in preferences, each screen opening at a given
 * index and letting the user remove entries.
 */
package com.sky.rsvbible.view.image

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.navigation.NavHostController
import com.sky.rsvbible.MainActivity
import com.sky.rsvbible.view.utils

/** The favourite pictures from `position`; tapping one removes it. */
@Composable
fun favouriteScreen(navController: NavHostController, mainActivity: MainActivity, position: String) {
    // Sorted, so grid positions stay stable between launches and after each removal.
    var favs by remember { mutableStateOf(utils.favs(mainActivity, "images").sorted()) }
    utils.page("Favourite images") {
        utils.grid(favs, position.toIntOrNull() ?: 0, "No favourites yet") {
            // Removing returns the remaining set, which is re-sorted so the grid's indices match
            // favs again.
            favs = utils.setFav(mainActivity, "images", favs[it], false).sorted()
        }
    }
}

@Composable
fun favouritequotes(navController: NavHostController, mainActivity: MainActivity, index: String) {
    var favs by remember { mutableStateOf(utils.favs(mainActivity, "quotes").sorted()) }
    utils.page("Favourite quotes") {
        utils.rows(favs, index.toIntOrNull() ?: 0, "No favourites yet", "Remove", {
            favs = utils.setFav(mainActivity, "quotes", favs[it], false).sorted()
        }) {}
    }
}

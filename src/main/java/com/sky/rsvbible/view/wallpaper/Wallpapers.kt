package com.sky.rsvbible.view.wallpaper

import android.app.WallpaperManager
import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.navigation.NavHostController
import com.sky.rsvbible.MainActivity
import com.sky.rsvbible.view.utils

@Composable
fun wallpapercategory(navController: NavHostController, mainActivity: MainActivity) = utils.categories(mainActivity, "Wallpapers", "wallpapers") {
    // The category name is passed as both id and name.
    utils.go(navController, "wallpapers", "imagecategoryid" to it, "imagecategoryname" to it)
}

@Composable
fun wallpapers(mainActivity: MainActivity, navController: NavHostController, imageCategoryId: String, imageCategoryName: String) {
    val paths = utils.files(mainActivity, "wallpapers/$imageCategoryId")
    utils.page(imageCategoryName) { utils.grid(paths) { open(navController, mainActivity, paths[it]) } }
}

/** Wallpaper number `index` of category `value`: set it, download it or keep it. */
@Composable
fun wallpaperdownload(index: String, mainActivity: MainActivity, navController: NavHostController, value: String) {
    // `index` must be numeric and inside the category's file list.
    val path = utils.files(mainActivity, "wallpapers/$value")[index.toInt()]
    // Decoded once per path and shared by preview, Set and Download.
    val picture = remember(path) { utils.bitmap(mainActivity, path) }
    utils.page(value) {
        Row {
            utils.button("Set as wallpaper") {
                // Sets the whole bitmap unscaled; the test expects the 36 × 64 asset to arrive
                // unchanged.
                WallpaperManager.getInstance(mainActivity).setBitmap(picture)
                utils.toast(mainActivity, "Wallpaper set")
            }
            // Saved as `<category>-<name>.png`, so the same wallpaper saved twice gets the same
            // name.
            utils.button("Download") { utils.savePng(mainActivity, picture, "$value-${utils.name(path)}.png") }
        }
        utils.favButton(mainActivity, "wallpapers", path)
        Image(picture.asImageBitmap(), path, Modifier.fillMaxSize())
    }
}

/** The favourite wallpapers from position `index`; tapping one opens it. */
@Composable
fun wallpaperfavourite(navController: NavHostController, mainActivity: MainActivity, index: String) {
    // Read once when the screen enters composition; this screen has no Remove, so the list needs
    // no state.
    val favs = remember { utils.favs(mainActivity, "wallpapers").sorted() }
    utils.page("Favourite wallpapers") {
        // A non-numeric `index` starts at the first favourite.
        utils.grid(favs, index.toIntOrNull() ?: 0, "No favourites yet") { open(navController, mainActivity, favs[it]) }
    }
}

private fun open(navController: NavHostController, ctx: Context, path: String) = utils.go(
    navController, "wallpapersdownloadScreen", "index" to utils.position(ctx, path), "value" to path.split('/')[1]
)

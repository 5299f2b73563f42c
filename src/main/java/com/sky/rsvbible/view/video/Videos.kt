/*
 * Lists video categories, shows each category's thumbnails and plays one in a WebView from a
 * YouTube embed URL. Thumbnails are assets at `videos/<category>/<id>.png`, and the file's base
 * name is the video id. Both the category grid and the favourites grid go through `play`, which
 * sends the thumbnail's position, id and category to the `videoplay` route. The player keeps its
 * current position in state, so Previous and Next change the video without navigating.
 */
package com.sky.rsvbible.view.video

import android.content.Context
import android.webkit.WebView
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.navigation.NavHostController
import com.sky.rsvbible.MainActivity
import com.sky.rsvbible.view.utils

@Composable
fun videocategory(navController: NavHostController, mainActivity: MainActivity) = utils.categories(mainActivity, "Videos", "videos") {
    // The category name doubles as its id.
    utils.go(navController, "videoshow", "category_id" to it, "category_name" to it)
}

@Composable
fun video_show(navController: NavHostController, mainActivity: MainActivity, category_id: String?, category_name: String?) {
    // Thumbnail paths of the category; a tap plays the file at that grid position.
    val paths = utils.files(mainActivity, "videos/$category_id")
    utils.page("$category_name") { utils.grid(paths) { play(navController, mainActivity, paths[it]) } }
}

/** Plays video `index` of a category from YouTube; Previous and Next play its neighbours. */
@Composable
fun video_play(navController: NavHostController, mainActivity: MainActivity, index: String?, videoid: String?, category_name: String?) {
    val paths = utils.files(mainActivity, "videos/$category_name")
    // The numeric `index` wins; only when it is absent or non-numeric is the position found by
    // matching `videoid` against file names. `remember` with no key keeps `at` across
    // recompositions, so stepping persists.
    var at by remember { mutableStateOf(index?.toIntOrNull() ?: paths.indexOfFirst { utils.name(it) == videoid }) }
    val url = "https://www.youtube.com/embed/" + utils.name(paths[at])
    utils.page("$category_name") {
        // The embed player needs JavaScript. The update block reads `url`, so a change of `at`
        // reloads the view with the new video.
        AndroidView({ WebView(it).apply { settings.javaScriptEnabled = true } }, Modifier.fillMaxWidth().aspectRatio(16 / 9f)) { it.loadUrl(url) }
        utils.steps(at, paths.size) { at = it }
        // Favourites are keyed by the thumbnail's asset path.
        utils.favButton(mainActivity, "videos", paths[at])
    }
}

/** The favourite videos' thumbnails, from the one whose id is `id`. */
@Composable
fun favvideo(navController: NavHostController, mainActivity: MainActivity, videoImage: String, id: String) {
    // Held in state so that Remove redraws the grid; sorting keeps the order stable across
    // removals.
    var favs by remember { mutableStateOf(utils.favs(mainActivity, "videos").sorted()) }
    utils.page("Favourite videos") {
        // The start position matches either the full path or the bare id; no match gives -1,
        // raised to 0 so the grid starts at the first favourite.
        utils.grid(favs, favs.indexOfFirst { it == videoImage || utils.name(it) == id }.coerceAtLeast(0), "No favourites yet", action = "Remove",
            onAction = { favs = utils.setFav(mainActivity, "videos", favs[it], false).sorted() }) { play(navController, mainActivity, favs[it]) }
    }
}

/** Plays the video of a thumbnail `videos/<category>/<id>.png`. */
private fun play(navController: NavHostController, ctx: Context, path: String) = utils.go(
    navController, "videoplay", "index" to utils.position(ctx, path), "video_id" to utils.name(path), "category_name1" to path.split('/')[1]
)

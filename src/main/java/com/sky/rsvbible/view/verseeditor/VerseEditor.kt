/*
 * Builds the verse-on-picture flow and the text-quote lists, each screen handing its choice to the
 * next through navigation arguments. Verse text and reference travel as plain strings from the
 * picture-category screen to the picture grid and on to Imageedit. Imageedit reads the chosen file
 * again from the same `images/<category>` listing, then decodes it. The overlay's size and colour
 * live in EditImageViewModel, so the live preview and the saved PNG read the same values. `draw`
 * repeats the preview on a mutable copy of the picture, scaling the text to the bitmap's width.
 */
package com.sky.rsvbible.view.verseeditor

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.text.StaticLayout
import android.text.TextPaint
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController
import com.sky.rsvbible.MainActivity
import com.sky.rsvbible.view.EditImageViewModel
import com.sky.rsvbible.view.FontSize
import com.sky.rsvbible.view.ComposableSingletonsFontSize
import com.sky.rsvbible.view.utils

/**
 * Order the Colour button cycles through: WHITE, BLACK, YELLOW, RED, then back to WHITE.
 */
private val textColors = listOf(Color.WHITE, Color.BLACK, Color.YELLOW, Color.RED)

/**
 * The tapped category's name is sent as both its id and its name.
 */
@Composable
fun versetext(mainActivity: MainActivity, navController: NavHostController) = utils.categories(mainActivity, "Text quotes", "quotes") {
    utils.go(navController, "quotestext", "imagecategoryid" to it, "imagecategoryname" to it)
}

/** A category's quotes from `index`; tapping one opens it in the quote editor. */
@Composable
fun textquotes(mainActivity: MainActivity, navController: NavHostController, categoryId: String, categoryName: String, index: String) {
    val quotes = utils.quotes(mainActivity, categoryId)
    utils.page(categoryName) {
        // A missing or non-numeric `index` starts the list at row 0.
        utils.rows(quotes, index.toIntOrNull() ?: 0) {
            // The tapped row's position travels as `index`, so the editor opens that quote.
            utils.go(navController, "textquoteseditor", "imagecategoryid" to categoryId, "imagecategoryname" to categoryName, "index" to it)
        }
    }
}

/** The selected verses (category) with their reference above the picture categories. */
@Composable
fun quotesImagecategory(mainActivity: MainActivity, navController: NavHostController, bookname: String?, booknum: String?, chapternum: String?, category: String?) =
    utils.page("Verse image") {
        Text("$category\n$bookname $chapternum", Modifier.padding(16.dp))
        val names = utils.folders(mainActivity, "images")
        utils.rows(names) {
            // The chosen folder goes as both id and name, the book name goes under "index" and the
            // selected verses under "BibleViewModels"; the next screen receives these keys.
            utils.go(navController, "quotesImage", "imagecategoryid" to names[it], "imagecategoryname" to names[it], "index" to bookname,
                "booknum" to booknum, "chapternum" to chapternum, "BibleViewModels" to category)
        }
    }

/** The verse above a category's pictures; tapping one opens it in the editor. */
@Composable
fun verseimage(mainActivity: MainActivity, navController: NavHostController, counter: String?, textcounter: String?, categoryId: String,
               categoryName: String, bookname: String?, chapnum: String?, listbibleViewModels: String?) = utils.page(categoryName) {
    // Same two-line text Imageedit builds, so the grid shows exactly what will be drawn.
    Text("$listbibleViewModels\n$bookname $chapnum", Modifier.padding(16.dp))
    // The tapped picture's position goes as "index" and the category as "indextext"; Imageedit
    // indexes the same `files("images/<category>")` list by that position.
    utils.grid(utils.files(mainActivity, "images/$categoryId")) {
        utils.go(navController, "Imageeditor", "index" to it, "indextext" to categoryId, "booknum" to bookname,
            "chapternum" to chapnum, "BibleViewModels" to listbibleViewModels)
    }
}

/** Picture `counter` of category `textcounter` with the verse on it; Save writes both into a PNG. */
@Composable
fun Imageedit(navController: NavHostController, mainActivity: MainActivity, counter: String?, textcounter: String?, viewmodel: EditImageViewModel,
              bookname: String?, chapnum: String?, listbibleViewModels: String?) {
    // `counter` must be non-null, numeric and inside the file list, or this throws before anything
    // is shown.
    val path = utils.files(mainActivity, "images/$textcounter")[counter!!.toInt()]
    // Keyed on `path`, so size and colour changes recompose without decoding the bitmap again.
    val picture = remember(path) { utils.bitmap(mainActivity, path) }
    val text = "$listbibleViewModels\n$bookname $chapnum"
    utils.page("Verse image") {
        Row {
            FontSize(viewmodel.size, ComposableSingletonsFontSize.editorMinusLabel, ComposableSingletonsFontSize.editorPlusLabel) { viewmodel.size = it }
            // `indexOf` gives -1 for a colour not in the list, and -1 + 1 wraps to WHITE; from
            // WHITE one tap gives BLACK (index 1).
            utils.button("Colour") { viewmodel.color = textColors[(textColors.indexOf(viewmodel.color) + 1) % textColors.size] }
        }
        // The millisecond timestamp gives each save its own file name.
        utils.button("Save") { utils.savePng(mainActivity, draw(picture, text, viewmodel), "verse-${System.currentTimeMillis()}.png") }
        Box {
            Image(picture.asImageBitmap(), path, Modifier.fillMaxWidth(), contentScale = ContentScale.FillWidth)
            // Preview only: text sits 8 dp in, at `size` sp; the saved image is scaled by `draw`
            // instead.
            Text(text, Modifier.padding(8.dp), androidx.compose.ui.graphics.Color(viewmodel.color), viewmodel.size.sp)
        }
    }
}

/** The picture with the text drawn on it, sized as on a 360 dp wide screen. */
private fun draw(picture: Bitmap, text: String, viewmodel: EditImageViewModel) = picture.copy(Bitmap.Config.ARGB_8888, true).also {
    // Text size is scaled to the bitmap's width: size 26 on a 720 px wide picture gives 26 × 720 /
    // 360 = 52 px. The `copy(…, true)` above is mutable, which Canvas needs, and it leaves
    // `picture` bare for the preview.
    val paint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply { color = viewmodel.color; textSize = viewmodel.size * it.width / 360f }
    // The layout wraps at the bitmap's width and draws from the top-left corner with no padding;
    // the newline puts the reference on its own line.
    StaticLayout.Builder.obtain(text, 0, text.length, paint, it.width).build().draw(Canvas(it))
}

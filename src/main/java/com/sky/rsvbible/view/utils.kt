/*
 * Collects the shared data access and UI pieces the screens are built from. The book text is
 * parsed once from assets and cached. Categories, picture paths and quote lines come straight from
 * asset listings, and favourites are string sets in one preferences file keyed by kind. page,
 * button, rows and grid give every screen the same top bar and list layouts. The back-navigation
 * fields are read by the activity's back handling.
 */
package com.sky.rsvbible.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Environment
import android.widget.Toast
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModel
import androidx.navigation.NavHostController
import java.io.File
import java.time.LocalDate

/** One line of assets/bible.txt: `Book|chapter|verse|text`. */
class Verse(val book: String, val chap: Int, val num: Int, val text: String)

/** The verse picture editor's text size (sp) and colour (ARGB), kept while its screen recomposes. */
class EditImageViewModel : ViewModel() {
    /**
     * Compose state, so screens reading these recompose when they change; they start at 24 sp and
     * white.
     */
    var size by mutableStateOf(24)
    var color by mutableStateOf(android.graphics.Color.WHITE)
}

/**
 * A singleton, so its fields and the cached book text are shared by every screen for the life of
 * the process.
 */
object utils {
    /** The screen shown now, and the one back opens when nothing is left to return to (Home or Menu). */
    var backCondition = ""
    /**
     * Defaults to Home, so back opens HomeScreen until another screen is set.
     */
    var backHandler = "Home"

    /** dp of the top bar's icons. */
    val icon = 28f
    /**
     * Null until verses first runs; afterwards every caller gets the same list.
     */
    private var bible: List<Verse>? = null

    fun setScreenBackCondition(screen: String) { backCondition = screen }

    fun setScreenBackHandler(screen: String) { backHandler = screen }

    /**
     * Splitting with limit 4 keeps any '|' inside the verse text. A line with fewer than four
     * fields, or a non-numeric chapter or verse, throws, and nothing is cached.
     */
    fun verses(ctx: Context) = bible ?: ctx.assets.open("bible.txt").reader().readLines().map { line ->
        line.split('|', limit = 4).let { Verse(it[0], it[1].toInt(), it[2].toInt(), it[3]) }
    }.also { bible = it }

    /**
     * Books in order of first appearance; this index is the counter that read passes and home
     * resolves back to a name.
     */
    fun books(ctx: Context) = verses(ctx).map { it.book }.distinct()

    /** The verse of a date, one rule for the daily verse and the calendar. */
    fun verseOf(ctx: Context, date: LocalDate) = verses(ctx).let { it[(date.dayOfYear - 1) % it.size] }

    /** Opens Home at a verse. */
    fun read(nav: NavHostController, ctx: Context, book: String, chap: Int, verse: Int = 1) = go(
        nav, "HomeScreen", "counter" to books(ctx).indexOf(book), "chap" to chap, "bookname" to book, "versecount" to verse
    )

    /** Opens a route with its query arguments, values Uri-encoded; null ones are left out. */
    fun go(nav: NavHostController, route: String, vararg args: Pair<String, Any?>) =
        nav.navigate(route + args.filter { it.second != null }.joinToString("&", "?") { "${it.first}=${Uri.encode("${it.second}")}" })

    /** The categories of an assets folder: its sub-folders, or its files without their extension. */
    fun folders(ctx: Context, dir: String) =
        ctx.assets.list(dir)!!.map { it.substringBefore('/').substringBefore('.') }.distinct().sorted()

    /** The asset paths of the files in a folder. */
    fun files(ctx: Context, dir: String) = ctx.assets.list(dir)!!.sorted().map { "$dir/$it" }

    /** A file's position in its folder. */
    fun position(ctx: Context, path: String) = files(ctx, path.substringBeforeLast('/')).indexOf(path)

    /**
     * For "images/x/y.jpg" it returns "y".
     */
    fun name(path: String) = path.substringAfterLast('/').substringBeforeLast('.')

    /**
     * One quote per line, in file order; the line index is the counter used by the quote screens.
     */
    fun quotes(ctx: Context, category: String) = ctx.assets.open("quotes/$category.txt").reader().readLines()

    /**
     * use closes the asset stream after decoding.
     */
    fun bitmap(ctx: Context, path: String): Bitmap = ctx.assets.open(path).use(BitmapFactory::decodeStream)

    /**
     * An absent key gives an empty set.
     */
    fun favs(ctx: Context, key: String): Set<String> =
        ctx.getSharedPreferences("favourites", Context.MODE_PRIVATE).getStringSet(key, null) ?: setOf()

    /**
     * Builds a new set instead of changing the one read, because the set getStringSet returns must
     * not be modified. Adding a present item or removing an absent one leaves the set unchanged.
     * The new set is returned for the caller's state.
     */
    fun setFav(ctx: Context, key: String, item: String, on: Boolean) =
        (if (on) favs(ctx, key) + item else favs(ctx, key) - item).also {
            // apply writes in the background; the returned set is already current.
            ctx.getSharedPreferences("favourites", Context.MODE_PRIVATE).edit().putStringSet(key, it).apply()
        }

    /** Writes a PNG into the app's pictures folder and says where. */
    fun savePng(ctx: Context, bitmap: Bitmap, name: String) =
        File(ctx.getExternalFilesDir(Environment.DIRECTORY_PICTURES), name).also { file ->
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            // The file lives in app-specific external storage, and an existing file of the same
            // name is replaced before this message shows.
            toast(ctx, "Saved to ${file.path}")
        }

    fun toast(ctx: Context, text: String) = Toast.makeText(ctx, text, Toast.LENGTH_SHORT).show()

    @Composable
    fun page(title: String, actions: @Composable RowScope.() -> Unit = {}, content: @Composable ColumnScope.() -> Unit) =
        Column(Modifier.fillMaxSize()) {
            // actions fill the bar's trailing row.
            TopAppBar({ Text(title) }, actions = actions)
            content()
        }

    @Composable
    fun button(text: String, onClick: () -> Unit) = Button(onClick, Modifier.padding(2.dp)) { Text(text) }

    @Composable
    fun steps(at: Int, count: Int, onStep: (Int) -> Unit) = Row {
        // Both buttons ignore taps at the ends, so onStep only ever receives 0 to count - 1.
        button("Previous") { if (at > 0) onStep(at - 1) }
        button("Next") { if (at < count - 1) onStep(at + 1) }
    }

    @Composable
    fun favButton(ctx: Context, key: String, item: String) {
        // Keyed on item, so a different item rereads its favourite state instead of keeping the
        // previous one.
        var on by remember(item) { mutableStateOf(item in favs(ctx, key)) }
        // Flips the label first, then stores the new state.
        button(if (on) "Remove from favourites" else "Add to favourites") { on = !on; setFav(ctx, key, item, on) }
    }

    /** A page listing the categories of an assets folder. */
    @Composable
    fun categories(ctx: Context, title: String, dir: String, onPick: (String) -> Unit) = page(title) {
        // A folder holding a.txt and b.txt lists a, b.
        val names = folders(ctx, dir)
        rows(names) { onPick(names[it]) }
    }

    /** A list of rows from `start`, each with an optional action button. */
    @Composable
    fun rows(items: List<String>, start: Int = 0, empty: String = "", action: String? = null,
             onAction: (Int) -> Unit = {}, onClick: (Int) -> Unit) {
        // With no items only the empty text shows above an empty list.
        if (items.isEmpty()) Text(empty, Modifier.padding(16.dp))
        // start is read only when the state is first created; later changes to it do not scroll
        // the list.
        LazyColumn(state = rememberLazyListState(start)) {
            items(items.size) { i ->
                Row(Modifier.fillMaxWidth().clickable { onClick(i) }.padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
                    Text(items[i], Modifier.weight(1f))
                    // The action button takes its own clicks, separate from the row's onClick.
                    if (action != null) button(action) { onAction(i) }
                }
            }
        }
    }

    /** A grid of asset pictures from `start`, each described by its path and marked where `mark` says. */
    @Composable
    fun grid(paths: List<String>, start: Int = 0, empty: String = "", mark: (String) -> Boolean = { false },
             action: String? = null, onAction: (Int) -> Unit = {}, onClick: (Int) -> Unit) {
        val ctx = LocalContext.current
        if (paths.isEmpty()) Text(empty, Modifier.padding(16.dp))
        // Two columns; start is the first visible picture, applied only when the state is first
        // created.
        LazyVerticalGrid(GridCells.Fixed(2), state = rememberLazyGridState(start)) {
            items(paths.size) { i ->
                Column(Modifier.padding(4.dp)) {
                    // Each picture is decoded once per path and reused across recompositions; the
                    // path doubles as its content description.
                    Image(remember(paths[i]) { bitmap(ctx, paths[i]).asImageBitmap() }, paths[i],
                        Modifier.fillMaxWidth().clickable { onClick(i) })
                    if (mark(paths[i])) Text("♥ Favourite")
                    if (action != null) button(action) { onAction(i) }
                }
            }
        }
    }
}

/*
 * Shows one chapter at a time as a scrolling list of numbered verses. It adds text size, font and
 * read-aloud controls and Previous/Next steps across every chapter of the book text. The start
 * chapter is resolved from the navigation arguments once. After that the index `at` into the list
 * of (book, chapter) pairs drives what is shown, and both the verse selection and the scroll state
 * are keyed on it. Selected verses are joined and passed on to the verse image screen.
 */
package com.sky.rsvbible.view

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController
import com.sky.rsvbible.MainActivity

/**
 * The reader. counter is the book's position in bible.txt, chap the chapter, bookname the book when
 * counter is absent, versecount the verse to scroll to; "null" stands for an absent value.
 */
@Composable
fun home(mainActivity: MainActivity, navController: NavHostController, counter: String, chap: String, bookname: String, versecount: String) {
    val verses = utils.verses(mainActivity)
    val chapters = remember { verses.map { it.book to it.chap }.distinct() }
    val start = remember {
        // counter "3" picks the fourth book, while "null" or an out-of-range number falls back to
        // bookname. The chapter is matched as text, and a miss gives -1, which is coerced to the
        // first chapter.
        val book = utils.books(mainActivity).getOrNull(counter.toIntOrNull() ?: -1) ?: bookname
        chapters.indexOfFirst { it.first == book && "${it.second}" == chap }.coerceAtLeast(0)
    }
    var at by remember { mutableStateOf(start) }
    var size by remember { mutableStateOf(18) }
    var family by remember { mutableStateOf<FontFamily>(FontFamily.Default) }
    val (book, ch) = chapters[at]
    val chapter = verses.filter { it.book == book && it.chap == ch }
    // Keyed on at, so moving to another chapter starts with an empty selection and indices never
    // point into the wrong chapter.
    val selected = remember(at) { mutableStateListOf<Int>() }
    // Only the start chapter scrolls to a verse: versecount "5" opens at item 4, and "null" opens
    // at item 0.
    val list = remember(at) { LazyListState(if (at == start) (versecount.toIntOrNull() ?: 1) - 1 else 0) }
    utils.page("$book $ch", {
        IconButton({ navController.navigate("SearchScreen") }, Modifier.semantics { contentDescription = "Search" },
            content = ComposableSingletonsHome.searchIcon)
        IconButton({
            if (selected.isEmpty()) utils.toast(mainActivity, "Select a verse first")
            else utils.go(navController, "quotesImagecategory", "index" to book, "booknum" to book, "chapternum" to ch,
                "BibleViewModels" to selected.sorted().joinToString(" ") { chapter[it].text })
        }, Modifier.semantics { contentDescription = "Verse image" }, content = ComposableSingletonsHome.verseIcon)
        utils.button("Menu") { navController.navigate("MenuScreen") }
    }) {
        FontSize(size) { size = it }
        Row {
            Fontfamily { family = it }
            Choose_audio_texttospeech(mainActivity, chapter.joinToString(" ") { it.text })
        }
        LazyColumn(Modifier.weight(1f), list) {
            items(chapter.size) { i ->
                val on = i in selected
                Surface(Modifier.fillMaxWidth().clickable { if (on) selected.remove(i) else selected.add(i) },
                    color = if (on) MaterialTheme.colors.primary else MaterialTheme.colors.background) {
                    Row(Modifier.padding(8.dp)) {
                        if (on) ComposableSingletonsHome.checkIcon() else ComposableSingletonsHome.uncheckedIcon()
                        Text("${chapter[i].num} ${chapter[i].text}", fontSize = size.sp, fontFamily = family)
                    }
                }
            }
        }
        // Steps through all chapters, crossing from one book into the next, and stays put at
        // either end.
        utils.steps(at, chapters.size) { at = it }
    }
}

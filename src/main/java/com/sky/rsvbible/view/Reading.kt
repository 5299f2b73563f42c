/*
 * Holds the splash screen, word search, the book and chapter library, the daily verse and a month
 * calendar. All of them read verses through utils and open the reader with utils.read, which
 * passes book, chapter and verse as Home's arguments. The daily verse and the calendar share
 * verse(), which picks a verse from a date.
 */
package com.sky.rsvbible.view

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.sky.rsvbible.MainActivity
import com.sky.rsvbible.R
import java.time.LocalDate
import java.time.YearMonth
import java.time.format.TextStyle
import java.util.Locale

/** The start: the app's name, a welcome and Start, which opens Home and takes this screen off the back stack. */
@Composable
fun onboarding(navController: NavHostController, mainActivity: MainActivity) = Column(Modifier.padding(24.dp)) {
    Text(stringResource(R.string.app_name), style = MaterialTheme.typography.h4)
    Text(stringResource(R.string.welcome), Modifier.padding(vertical = 16.dp))
    // popUpTo with inclusive removes the splash from the back stack, so it cannot be returned to.
    utils.button("Start") { navController.navigate("HomeScreen") { popUpTo("SplashScreen") { inclusive = true } } }
}

@Composable
fun searcher(mainActivity: MainActivity, navController: NavHostController) {
    var query by remember { mutableStateOf("") }
    var hits by remember { mutableStateOf(listOf<Verse>()) }
    var said by remember { mutableStateOf("Type a word to search") }
    utils.page("Search") {
        OutlinedTextField(query, { query = it }, Modifier.fillMaxWidth(), label = { Text("Word") })
        utils.button("Search") {
            // Runs on the button, not while typing. It does a case-insensitive substring match of
            // the trimmed query over every verse, and a blank query clears the results.
            hits = if (query.isBlank()) listOf() else utils.verses(mainActivity).filter { it.text.contains(query.trim(), true) }
            // Picks the empty-list text: a prompt for a blank query, otherwise the no-match
            // notice, which only shows while hits is empty.
            said = if (query.isBlank()) "Type a word to search" else "No verses found"
        }
        utils.rows(hits.map { "${it.book} ${it.chap}:${it.num} ${it.text}" }, empty = said) {
            utils.read(navController, mainActivity, hits[it].book, hits[it].chap, hits[it].num)
        }
    }
}

@Composable
fun myLibrary(mainActivity: MainActivity, navController: NavHostController) {
    // An empty book means the book list is shown; choosing a book switches the same page to its
    // chapters.
    var book by remember { mutableStateOf("") }
    val books = utils.books(mainActivity)
    // Chapters in file order with repeats removed; empty while no book is chosen.
    val chapters = utils.verses(mainActivity).filter { it.book == book }.map { it.chap }.distinct()
    utils.page(book.ifEmpty { "Library" }) {
        if (book.isEmpty()) utils.rows(books) { book = books[it] }
        else utils.rows(chapters.map { "$book $it" }) { utils.read(navController, mainActivity, book, chapters[it]) }
    }
}

@Composable
fun daily_verse(mainActivity: MainActivity, navController: NavHostController) =
    utils.page("Daily verse") { verse(mainActivity, navController, LocalDate.now()) }

/** The current month's days; tapping one shows its verse by the daily verse's rule. */
@Composable
fun sample_calendar(mainActivity: MainActivity, navController: NavHostController) {
    val month = YearMonth.now()
    var day by remember { mutableStateOf<LocalDate?>(null) }
    utils.page(month.month.getDisplayName(TextStyle.FULL, Locale.getDefault()) + " " + month.year) {
        LazyVerticalGrid(GridCells.Fixed(7)) {
            // Days fill the grid in order, seven per row, with day 1 in the first cell.
            items(month.lengthOfMonth()) { i -> Text("${i + 1}", Modifier.clickable { day = month.atDay(i + 1) }.padding(12.dp)) }
        }
        // Nothing shows below the grid until a day is tapped.
        day?.let { verse(mainActivity, navController, it) }
    }
}

@Composable
private fun verse(mainActivity: MainActivity, navController: NavHostController, date: LocalDate) = Column(Modifier.padding(16.dp)) {
    // For 1 February dayOfYear is 32, so verseOf picks the verse at index 31.
    val verse = utils.verseOf(mainActivity, date)
    Text("${verse.book} ${verse.chap}:${verse.num}", style = MaterialTheme.typography.h6)
    Text(verse.text)
    utils.button("Read the chapter") { utils.read(navController, mainActivity, verse.book, verse.chap, verse.num) }
}

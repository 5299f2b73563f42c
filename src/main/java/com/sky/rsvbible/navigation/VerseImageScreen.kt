/*
 * Composable entry for the verse image destination: it tags the screen as "quotesImage", then
 * forwards seven string arguments from the back stack entry to verseimage.
 */
package com.sky.rsvbible.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.sky.rsvbible.MainActivity
import com.sky.rsvbible.view.utils
import com.sky.rsvbible.view.verseeditor.verseimage

class VerseImageScreen(private val mainActivity: MainActivity, private val navController: NavHostController) {
    @Composable
    operator fun invoke(entry: NavBackStackEntry) {
        utils.setScreenBackCondition("quotesImage")
        val categoryId = entry.arguments?.getString("imagecategoryid").toString()
        val categoryName = entry.arguments?.getString("imagecategoryname").toString()
        // From here on the reads use !!, which throws when the entry has no arguments Bundle. The
        // category reads above fall back to the text "null" instead, while these reads keep null
        // for a missing key.
        val counter = entry.arguments!!.getString("index")
        val textcounter = entry.arguments!!.getString("indextext")

        val listbibleViewModels = entry.arguments!!.getString("BibleViewModels")
        val bookname = entry.arguments!!.getString("booknum")
        val chapnum = entry.arguments!!.getString("chapternum")
        verseimage(mainActivity,navController,counter,textcounter,categoryId,categoryName, bookname,chapnum,listbibleViewModels)
    }
}

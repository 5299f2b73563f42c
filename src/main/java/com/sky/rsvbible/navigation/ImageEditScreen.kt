/*
 * Composable entry for the image editing destination: it tags the screen, reads five string
 * arguments from the back stack entry and passes them, with the injected EditImageViewModel, to
 * Imageedit.
 */
package com.sky.rsvbible.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.sky.rsvbible.MainActivity
import com.sky.rsvbible.view.EditImageViewModel
import com.sky.rsvbible.view.utils
import com.sky.rsvbible.view.verseeditor.Imageedit

class ImageEditScreen(private val navController: NavHostController, private val mainActivity: MainActivity, private val viewmodel: EditImageViewModel) {
    @Composable
    operator fun invoke(entry: NavBackStackEntry) {
        utils.setScreenBackCondition("Imageeditor")
        // The !! throws a NullPointerException when the entry has no arguments Bundle. A missing
        // key still yields null, so these values reach Imageedit as nullable strings.
        val counter = entry.arguments!!.getString("index")
        val textcounter = entry.arguments!!.getString("indextext")
        val bookname = entry.arguments!!.getString("booknum")
        val chapnum = entry.arguments!!.getString("chapternum")
        val listbibleViewModels = entry.arguments!!.getString("BibleViewModels")
        Imageedit(navController, mainActivity, counter, textcounter, viewmodel,bookname,chapnum,listbibleViewModels)
    }
}

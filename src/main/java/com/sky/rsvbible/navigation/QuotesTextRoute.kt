/*
 * Destination for the text-quotes screen: it records the "quotestext" tag with utils, reads a
 * category id, a category name and an index from the back-stack entry as non-null strings, and
 * composes textquotes with them plus the stored activity and controller.
 */
package com.sky.rsvbible.navigation

import android.os.Build
import androidx.annotation.RequiresApi
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.sky.rsvbible.MainActivity
import com.sky.rsvbible.view.utils
import com.sky.rsvbible.view.verseeditor.textquotes

internal class QuotesTextRoute(private val mainActivity: MainActivity, private val navController: NavHostController) {
    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    @Composable
    operator fun invoke(backStackEntry: NavBackStackEntry) {
        utils.setScreenBackCondition(screen="quotestext")
        // ?. followed by toString() turns a missing bundle or key into "null".
        val categoryId:String = backStackEntry.arguments?.
        getString("imagecategoryid").toString()
        val categoryName:String = backStackEntry.arguments?.
        getString("imagecategoryname").toString()
        val index:String = backStackEntry.arguments?.
        getString("index").toString()
        // textquotes always receives non-null strings here; for example, an entry lacking "index"
        // arrives as index = "null" rather than as an absent value.
        textquotes(mainActivity = mainActivity, navController = navController, categoryId =categoryId, categoryName = categoryName, index = index)
    }
}

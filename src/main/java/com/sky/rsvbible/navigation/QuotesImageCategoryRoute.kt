/*
 * Destination for the quote-image category screen: after recording the "quotesImagecategory" tag
 * with utils, it pulls four string arguments from the back-stack entry and forwards them, still
 * nullable, to quotesImagecategory with the stored activity and controller.
 */
package com.sky.rsvbible.navigation

import android.os.Build
import androidx.annotation.RequiresApi
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.sky.rsvbible.MainActivity
import com.sky.rsvbible.view.utils
import com.sky.rsvbible.view.verseeditor.quotesImagecategory

internal class QuotesImageCategoryRoute(private val mainActivity: MainActivity,private val navController: NavHostController) {
    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    @Composable
    operator fun invoke(backStackEntry: NavBackStackEntry) {
        utils.setScreenBackCondition(screen="quotesImagecategory")
        // The !! throws a NullPointerException when the entry carries no arguments bundle at all;
        // a bundle that merely lacks a key yields null for that value instead.
        val bookname:String? = backStackEntry.arguments!!.
        getString("index")
        val booknum:String? = backStackEntry.arguments!!.
        getString("booknum")
        val chapternum:String? = backStackEntry.arguments!!.
        getString("chapternum")
        // The value stored under "BibleViewModels" becomes category, just as the "index" key above
        // supplies bookname.
        val category:String? = backStackEntry.arguments!!.
        getString("BibleViewModels")
        quotesImagecategory(mainActivity = mainActivity, navController= navController,bookname =bookname, booknum =booknum, chapternum =chapternum, category = category)
    }
}

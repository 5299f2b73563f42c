/*
 * Hosts the whole app in one Compose navigation graph. onCreate builds the controller and
 * registers each destination through route, which turns a short `name?a&b` pattern into the
 * navigation library's `name?a={a}&b={b}` form with nullable string arguments. Every destination
 * receives the activity and the controller, and only the Imageeditor route also gets the
 * activity-scoped EditImageViewModel. Every system back press goes through back(). It reads the
 * screen names kept in utils to choose between closing the activity, popping the stack or opening
 * a fallback screen.
 */
package com.sky.rsvbible

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.BackHandler
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument
import com.sky.rsvbible.navigation.*
import com.sky.rsvbible.view.EditImageViewModel
import com.sky.rsvbible.view.utils

class MainActivity : ComponentActivity() {
    /**
     * Assigned inside setContent on composition and read by back(), so back handling must not run
     * before the content is set.
     */
    lateinit var navController: NavHostController
    /**
     * Created through the activity's view-model store, so it outlives recompositions and
     * configuration changes; only the Imageeditor route receives it.
     */
    private val viewmodel: EditImageViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inside the NavHost builder `this` is the NavGraphBuilder, so the activity is captured
        // here for the destinations.
        val mainActivity = this
        setContent {
            MaterialTheme {
                navController = rememberNavController()
                // Each destination is built with the activity and the controller, then invoked
                // with its back-stack entry, which carries the query arguments.
                NavHost(navController, "SplashScreen") {
                    route("SplashScreen") { OnboardingRoute(navController, mainActivity)(it) }
                    // route turns this into
                    // HomeScreen?counter={counter}&chap={chap}&bookname={bookname}&versecount={versecount},
                    // all nullable, so a plain navigate("HomeScreen") with no arguments, as the
                    // splash and back() use, still matches.
                    route("HomeScreen?counter&chap&bookname&versecount") { HomeScreen(mainActivity, navController)(it) }
                    route("SearchScreen") { SearchScreen(mainActivity, navController)(it) }
                    route("libScreen") { LibraryScreen(mainActivity, navController)(it) }
                    route("DailyVersScreen") { DailyVerseScreen(mainActivity, navController)(it) }
                    route("CalendarScreen") { CalendarRoute(mainActivity, navController)(it) }
                    route("MenuScreen") { MenuDestination(navController, mainActivity)(it) }
                    route("AboutUsScreen") { AboutUsDestination(navController, mainActivity)(it) }
                    // The menu opens this with screenName=MenuScreen.
                    route("FeedbackScreen?screenName") { FeedbackDestination(navController, mainActivity)(it) }
                    route("privacyScreen") { PrivacyRoute(navController, mainActivity)(it) }
                    route("termsandConditionScreen") { TermsRoute(navController, mainActivity)(it) }
                    route("QuotesScreen") { QuotesScreen(mainActivity, navController)(it) }
                    route("ImageScreen?imagecategoryid&imagecategoryname") { ImageScreen(mainActivity, navController)(it) }
                    route("FavScreen?position") { FavScreenDestination(navController, mainActivity)(it) }
                    route("QuotesFavScreen?index") { QuotesFavDestination(navController, mainActivity)(it) }
                    route("texteditor") { TextEditorScreen(mainActivity, navController)(it) }
                    route("textquoteseditor?imagecategoryid&imagecategoryname&index") { TextQuotesEditorScreen(mainActivity, navController)(it) }
                    route("quotescategory") { VerseTextRoute(mainActivity, navController)(it) }
                    route("quotestext?imagecategoryid&imagecategoryname&index") { QuotesTextRoute(mainActivity, navController)(it) }
                    route("quotesImagecategory?index&booknum&chapternum&BibleViewModels") { QuotesImageCategoryRoute(mainActivity, navController)(it) }
                    route("quotesImage?imagecategoryid&imagecategoryname&index&indextext&BibleViewModels&booknum&chapternum") {
                        VerseImageScreen(mainActivity, navController)(it)
                    }
                    route("Imageeditor?index&indextext&booknum&chapternum&BibleViewModels") { ImageEditScreen(navController, mainActivity, viewmodel)(it) }
                    route("videocategory") { VideoCategoryDestination(navController, mainActivity)(it) }
                    route("videoshow?category_id&category_name") { VideoShowDestination(navController, mainActivity)(it) }
                    route("videoplay?index&video_id&category_name1") { VideoPlayDestination(navController, mainActivity)(it) }
                    route("videofavScreen?videoimage&id") { VideoFavDestination(navController, mainActivity)(it) }
                    route("WallScreen") { WallScreenDestination(navController, mainActivity)(it) }
                    route("wallpapers?imagecategoryid&imagecategoryname") { WallpapersDestination(mainActivity, navController)(it) }
                    route("wallpapersdownloadScreen?index&value") { WallpaperDownloadRoute(mainActivity, navController)(it) }
                    route("wallapaperfavScreen?index") { WallpaperFavRoute(navController, mainActivity)(it) }
                }
                // Takes over every system back press inside this content, so back() alone decides
                // back navigation.
                BackHandler { back() }
            }
        }
    }

    /** Closes the app on Home and the splash; elsewhere returns, or opens the handler's screen when nothing is left. */
    private fun back() {
        // Order matters: on Home or the splash the app closes even if entries lie below it. The
        // fallback builds a route from backHandler, so Home gives HomeScreen and Menu gives
        // MenuScreen.
        when {
            utils.backCondition == "HomeScreen" || utils.backCondition == "SplashScreen" -> finish()
            navController.previousBackStackEntry != null -> navController.popBackStack()
            else -> navController.navigate(utils.backHandler + "Screen")
        }
    }
}

/** Registers a destination; `name?a&b` gives it the optional string query arguments a and b. */
private fun NavGraphBuilder.route(route: String, content: @Composable (NavBackStackEntry) -> Unit) = composable(
    route.replace(Regex("([?&])(\\w+)"), "$1$2={$2}"),
    route.split('?', '&').drop(1).map { navArgument(it) { type = NavType.StringType; nullable = true } }
) { content(it) }

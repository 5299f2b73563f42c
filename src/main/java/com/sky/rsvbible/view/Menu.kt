/*
 * Holds the menu, the static information pages and the feedback form. The menu is one table of
 * labels and routes. About, privacy and terms each render string resources through info. Feedback
 * hands its text to an external e-mail app.
 */
package com.sky.rsvbible.view

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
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
import com.sky.rsvbible.BuildConfig
import com.sky.rsvbible.MainActivity
import com.sky.rsvbible.R

/**
 * Label to route, in display order. Routes with optional arguments are opened without them, except
 * Feedback, which names the menu as its source.
 */
private val entries = listOf(
    "Read" to "HomeScreen", "Library" to "libScreen", "Search" to "SearchScreen", "Daily verse" to "DailyVersScreen",
    "Calendar" to "CalendarScreen", "Image quotes" to "QuotesScreen", "Text quotes" to "quotescategory",
    "Write a quote" to "texteditor", "Videos" to "videocategory", "Wallpapers" to "WallScreen",
    "Favourite images" to "FavScreen", "Favourite quotes" to "QuotesFavScreen", "Favourite videos" to "videofavScreen",
    "Favourite wallpapers" to "wallapaperfavScreen", "Feedback" to "FeedbackScreen?screenName=MenuScreen",
    "Privacy policy" to "privacyScreen", "Terms and conditions" to "termsandConditionScreen", "About us" to "AboutUsScreen"
)

@Composable
fun menuscreen(navController: NavHostController, mainActivity: MainActivity) =
    utils.page("Menu") { utils.rows(entries.map { it.first }) { navController.navigate(entries[it].second) } }

@Composable
fun AboutUs(navController: NavHostController, mainActivity: MainActivity) = info(
    "About us", stringResource(R.string.app_name) + "\nVersion " + BuildConfig.VERSION_NAME + "\n\n" + stringResource(R.string.about)
)

/** Send starts the user's own e-mail app with the text; with no text it asks for some. */
@Composable
fun feedback(navController: NavHostController, mainActivity: MainActivity, screenName: String) {
    // The text is held only by this composition and is lost when the screen is left.
    var text by remember { mutableStateOf("") }
    utils.page("Feedback") {
        OutlinedTextField(text, { text = it }, Modifier.fillMaxWidth(), label = { Text("Your feedback") })
        utils.button("Send") {
            if (text.isBlank()) utils.toast(mainActivity, "Please write your feedback")
            else {
                // ACTION_SENDTO with a mailto: URI is answered by e-mail apps. The subject names
                // the app, its version and the screen that opened the form.
                mainActivity.startActivity(
                    Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + mainActivity.getString(R.string.feedback_mail)))
                        .putExtra(Intent.EXTRA_SUBJECT, "${mainActivity.getString(R.string.app_name)} ${BuildConfig.VERSION_NAME} feedback from $screenName")
                        .putExtra(Intent.EXTRA_TEXT, text)
                )
                // Returns to the screen that opened the form once the mail app has been started.
                navController.popBackStack()
            }
        }
    }
}

@Composable
fun Privacypolicy(navController: NavHostController, mainActivity: MainActivity) = info("Privacy policy", stringResource(R.string.privacy))

@Composable
fun TermsandCondition(navController: NavHostController, mainActivity: MainActivity) =
    info("Terms and conditions", stringResource(R.string.terms))

@Composable
private fun info(title: String, text: String) = utils.page(title) {
    // Scrolls, so long policy or terms text stays readable.
    Text(text, Modifier.verticalScroll(rememberScrollState()).padding(16.dp))
}

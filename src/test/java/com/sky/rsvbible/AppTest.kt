/*
 * Drives the whole app through its Compose UI under Robolectric, starting a fresh MainActivity for
 * each test. Tests either tap through screens or jump to a route with `go`, then check the UI by
 * text or content description. Side effects are checked through Robolectric shadows: toasts,
 * started intents, text-to-speech, the wallpaper bitmap and the WebView's last URL. Pictures are
 * found by their asset path used as content description, and saved files by the path in the latest
 * toast.
 */
package com.sky.rsvbible

import android.app.WallpaperManager
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.sp
import androidx.lifecycle.ViewModelProvider
import com.sky.rsvbible.view.EditImageViewModel
import com.sky.rsvbible.view.utils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowTextToSpeech
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.LocalDate

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()
    private val app get() = rule.activity

    /**
     * Navigation must happen on the main thread.
     */
    private fun go(route: String) = rule.runOnUiThread { app.navController.navigate(route) }
    /**
     * Matches by substring and needs a clickable node, so "Next" finds a button whose label
     * contains it; it fails if several nodes match.
     */
    private fun click(text: String) = rule.onNode(hasText(text, true) and hasClickAction()).performClick()
    /**
     * Images carry their asset path as content description.
     */
    private fun picture(path: String) = rule.onNodeWithContentDescription(path).performClick()
    private fun see(text: String) = rule.onNodeWithText(text, true).assertExists()
    /**
     * Replaces the text of the screen's single editable field.
     */
    private fun type(text: String) = rule.onNode(hasSetTextAction()).performTextReplacement(text)
    private fun back() = rule.runOnUiThread { app.onBackPressedDispatcher.onBackPressed() }
    private fun saved() = BitmapFactory.decodeFile(ShadowToast.getTextOfLatestToast().removePrefix("Saved to "))!!
    /**
     * Waits for idle, then searches the view tree depth-first and returns the first WebView's last
     * loaded URL, or null if there is none.
     */
    private fun url(view: View = app.window.decorView.also { rule.waitForIdle() }): String? =
        if (view is WebView) shadowOf(view).lastLoadedUrl
        else (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { url(group.getChildAt(it)) } }

    // Start and back
    @Test
    fun startsOnOnboardingAndBackOnHomeCloses() {
        see("RSV Bible")
        click("Start")
        see("Genesis 1")
        // An empty back stack shows that Start replaced onboarding, so Back on Home finishes the
        // activity.
        assertNull(app.navController.previousBackStackEntry)
        back()
        assertTrue(app.isFinishing)
    }

    @Test
    fun backElsewhereReturnsOrOpensTheHandlersScreen() {
        click("Start")
        click("Menu")
        click("Library")
        back()
        see("Daily verse")
        // Clearing the whole back stack leaves Back with nothing to pop; it must still show the
        // home screen instead of closing.
        rule.runOnUiThread { app.navController.navigate("SearchScreen") { popUpTo(app.navController.graph.id) { inclusive = true } } }
        back()
        see("Daily verse")
        assertFalse(app.isFinishing)
    }

    // Reading
    @Test
    fun readsAChapterAndMovesOnIntoTheNextBook() {
        click("Start")
        see("1 In the beginning")
        click("Next")
        see("Genesis 2")
        // The second Next crosses from Genesis 2 into Exodus 1.
        click("Next")
        see("Exodus 1")
        see("2 Reuben")
    }

    @Test
    fun readerSettingsChangeTheVersesAndReadAloud() {
        click("Start")
        click("+")
        click("Font")
        click("Serif")
        val layout = mutableListOf<TextLayoutResult>()
        // Fetches the verse's text layout so its font size and family can be read.
        rule.onNodeWithText("3 And God", true).performSemanticsAction(SemanticsActions.GetTextLayoutResult) { it(layout) }
        // One "+" must give 20 sp.
        assertEquals(20.sp, layout[0].layoutInput.style.fontSize)
        assertEquals(FontFamily.Serif, layout[0].layoutInput.style.fontFamily)
        click("Read aloud")
        click("Read the chapter")
        val speech = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance())
        assertTrue(speech.lastSpokenText.startsWith("In the beginning"))
        click("Read aloud")
        click("Stop reading")
        assertTrue(speech.isStopped)
    }

    @Test
    fun searchFindsVersesAndOpensOne() {
        go("SearchScreen")
        click("Search")
        see("Type a word to search")
        type("zebra")
        click("Search")
        see("No verses found")
        // Upper-case "LEADETH" must still find Psalms 23:3.
        type("LEADETH")
        click("Search")
        see("Psalms 23:3")
        click("Psalms 23:2")
        see("He maketh me")
    }

    @Test
    fun libraryOpensAChapter() {
        go("libScreen")
        click("Exodus")
        click("Exodus 1")
        see("1 Now these")
    }

    @Test
    fun dailyVerseAndTodayInTheCalendarAgree() {
        val today = LocalDate.now()
        val line = File("src/main/assets/bible.txt").readLines()[(today.dayOfYear - 1) % 10].split('|')
        go("DailyVersScreen")
        see("${line[0]} ${line[1]}:${line[2]}")
        go("CalendarScreen")
        // The calendar's entry for today must show the same verse as the daily screen.
        rule.onNodeWithText("${today.dayOfMonth}").performClick()
        see("${line[0]} ${line[1]}:${line[2]}")
        see(line[3])
    }

    // Menu, feedback and the info pages
    @Test
    fun menuOpensAScreenFromItsList() {
        go("MenuScreen")
        click("Library")
        see("Exodus")
    }

    @Test
    fun aboutShowsTheVersion() {
        go("AboutUsScreen")
        see("Version 1.0.3")
    }

    @Test
    fun feedbackStartsTheMailOnlyWithText() {
        go("FeedbackScreen?screenName=MenuScreen")
        click("Send")
        assertEquals("Please write your feedback", ShadowToast.getTextOfLatestToast())
        // With no text, only the toast appears and no intent is started.
        assertNull(shadowOf(app).nextStartedActivity)
        type("Great app")
        click("Send")
        val mail = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals("mailto", mail.data!!.scheme)
        assertEquals("Great app", mail.getStringExtra(Intent.EXTRA_TEXT))
        // The subject ends with the version and the screen named in the route argument.
        assertTrue(mail.getStringExtra(Intent.EXTRA_SUBJECT)!!.endsWith("1.0.3 feedback from MenuScreen"))
    }

    @Test
    fun privacyAndTermsShowTheirText() {
        go("privacyScreen")
        see("stay on your device")
        go("termsandConditionScreen")
        see("without warranty")
    }

    // Image and text quotes
    @Test
    fun aFavouritePictureShowsOnFavScreenAndLeavesWhenTapped() {
        go("QuotesScreen")
        click("Hope")
        picture("images/Hope/2.png")
        see("♥ Favourite")
        go("FavScreen")
        // Tapping the picture on FavScreen takes it out of favourites.
        picture("images/Hope/2.png")
        see("No favourites yet")
    }

    @Test
    fun aFavouriteQuoteShowsOnQuotesFavScreenUntilRemoved() {
        go("quotescategory")
        click("Love")
        click("Charity suffereth")
        click("Add to favourites")
        go("QuotesFavScreen")
        see("Charity suffereth")
        click("Remove")
        see("No favourites yet")
    }

    @Test
    fun texteditorSavesOnlyText() {
        go("texteditor")
        click("Save")
        assertEquals("Write something first", ShadowToast.getTextOfLatestToast())
        type("Be still")
        click("Save")
        // The typed text becomes the only saved quote.
        assertEquals(setOf("Be still"), utils.favs(app, "quotes"))
    }

    // Verse on a picture
    @Test
    fun aSelectedVerseIsSavedOnAPicture() {
        click("Start")
        rule.onNodeWithContentDescription("Verse image").performClick()
        // Without a selected verse the button only shows a toast.
        assertEquals("Select a verse first", ShadowToast.getTextOfLatestToast())
        click("3 And God")
        rule.onNodeWithContentDescription("Verse image").performClick()
        click("Hope")
        picture("images/Hope/2.png")
        click("+")
        click("Colour")
        click("Save")
        val png = saved()
        val bare = utils.bitmap(app, "images/Hope/2.png")
        // The saved PNG keeps the picture's size but its pixels differ, because the verse is drawn
        // on it.
        assertEquals(bare.width to bare.height, png.width to png.height)
        assertFalse(png.sameAs(bare))
        val editor = ViewModelProvider(app)[EditImageViewModel::class.java]
        // Reads the activity's view model: one "+" gives size 26, and one Colour tap turns WHITE
        // into BLACK.
        assertEquals(26 to Color.BLACK, editor.size to editor.color)
    }

    // Videos
    @Test
    fun aTappedVideoPlaysAndNextPlaysTheNext() {
        go("videocategory")
        click("Sermons")
        picture("videos/Sermons/sermsample1.png")
        assertEquals("https://www.youtube.com/embed/sermsample1", url())
        click("Next")
        // Next moves to the following thumbnail in the category.
        assertEquals("https://www.youtube.com/embed/sermsample2", url())
    }

    @Test
    fun aFavouriteVideoPlaysFromVideofavScreenUntilRemoved() {
        // Gives both `index` and `video_id`; the numeric index decides which video plays.
        go("videoplay?index=1&video_id=hymnsample2&category_name1=Hymns")
        click("Add to favourites")
        go("videofavScreen")
        picture("videos/Hymns/hymnsample2.png")
        assertEquals("https://www.youtube.com/embed/hymnsample2", url())
        // Back returns to the favourites list, where Remove empties it.
        back()
        click("Remove")
        see("No favourites yet")
    }

    // Wallpapers
    @Test
    fun aWallpaperIsSetAndDownloaded() {
        go("WallScreen")
        click("Sky")
        picture("wallpapers/Sky/2.png")
        click("Set as wallpaper")
        val set = shadowOf(WallpaperManager.getInstance(app)).getBitmap(WallpaperManager.FLAG_SYSTEM)!!
        // The asset's own dimensions, so the wallpaper is set unscaled.
        assertEquals(36 to 64, set.width to set.height)
        click("Download")
        // Download saves the picture's pixels unchanged.
        assertTrue(saved().sameAs(utils.bitmap(app, "wallpapers/Sky/2.png")))
    }

    @Test
    fun aFavouriteWallpaperOpensFromWallapaperfavScreen() {
        go("wallpapersdownloadScreen?index=1&value=Nature")
        click("Add to favourites")
        go("wallapaperfavScreen")
        picture("wallpapers/Nature/2.png")
        see("Set as wallpaper")
        // The button's label shows the wallpaper is a favourite.
        see("Remove from favourites")
    }
}

/*
 * Bridges a back-stack entry to the video player, forwarding three arguments to video_play without
 * string conversion, so each may arrive as null.
 */
package com.sky.rsvbible.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.sky.rsvbible.MainActivity
import com.sky.rsvbible.view.utils
import com.sky.rsvbible.view.video.video_play

class VideoPlayDestination(
    private val navController: NavHostController,
    private val mainActivity: MainActivity
) {
    @Composable
    operator fun invoke(navBackStackEntry: NavBackStackEntry) {
        utils.setScreenBackCondition("videoplay")
        // Absent keys reach video_play as real nulls, not "null" text, and category_name is read
        // under the key "category_name1", not "category_name".
        video_play(
            navController = navController,
            mainActivity = mainActivity,
            index = navBackStackEntry.arguments!!.getString("index"),
            videoid =navBackStackEntry.arguments!!.getString("video_id"),
            category_name = navBackStackEntry.arguments!!.getString("category_name1"),
        )
    }
}

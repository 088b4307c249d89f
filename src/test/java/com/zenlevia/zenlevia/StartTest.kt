package com.zenlevia.zenlevia

import com.zenlevia.zenlevia.testing.AppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class StartTest : AppTest() {

    @Test
    fun startsOnTheHomePageWithItsTabsAndBottomNavigation() {
        val activity = launch()
        assertEquals(R.id.CoreHomePageFragment, navController(activity).currentDestination?.id)
        val texts = visibleTexts(activity)
        assertTrue(texts.toString(), texts.containsAll(listOf("Home", "New", "Trending", "Following")))
        assertEquals(5, activity.findViewById<com.google.android.material.bottomnavigation.BottomNavigationView>(R.id.bottom_navigation).menu.size())
    }
}

package com.lanlefen.mangheapp

import com.lanlefen.mangheapp.ui.activity.login.WelcomeActivity
import org.junit.Assert.assertNotNull
import org.junit.Test

class StartTest : AppTest() {
    @Test
    fun welcomeShowsPrivacyDialog() {
        val a = launch<WelcomeActivity>()
        idle()
        assertNotNull(dialog())
    }
}

/*
 * Drives WelcomeActivity under Robolectric against the test server, covering the privacy dialog,
 * its two agreement links, its refusal and the version check that follows acceptance. The privacy
 * dialog is found by its accept view tvYse, and each screen's next started activity is read
 * through next(). The update test changes the server's version and restores it in finally, so the
 * other tests keep seeing version 30.
 */
package com.lanlefen.mangheapp

import android.app.AlertDialog
import android.content.Intent
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import com.lanlefen.mangheapp.app.App
import com.lanlefen.mangheapp.ui.activity.login.WelcomeActivity
import com.lanlefen.mangheapp.ui.activity.main.MainActivity
import com.lanlefen.mangheapp.ui.activity.me.AgreementActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

class StartTest : AppTest() {
    /**
     * Counts only dialogs that are still showing and hold tvYse, so a privacy dialog that was
     * dismissed but is still in ShadowDialog's list does not count.
     */
    private fun privacyShown() = ShadowDialog.getShownDialogs().any { it.isShowing && it.findViewById<View>(R.id.tvYse) != null }

    @Test
    fun acceptedPrivacyLeadsThroughVersionCheckToMain() {
        assertTrue(RuntimeEnvironment.getApplication() is App)
        val a = launch<WelcomeActivity>()
        idle()
        assertTrue(privacyShown())
        // Accepting finishes the welcome screen, and the activity it started must be MainActivity.
        dialog().findViewById<View>(R.id.tvYse).click()
        waitUntil { a.isFinishing }
        assertFalse(privacyShown())
        assertEquals(MainActivity::class.java.name, a.next()!!.component!!.className)

        // A second launch finishes with no dialog at all, so the acceptance is remembered between
        // launches.
        val again = launch<WelcomeActivity>()
        waitUntil { again.isFinishing }
        assertFalse(privacyShown())
        assertEquals(MainActivity::class.java.name, again.next()!!.component!!.className)
    }

    @Test
    fun privacyDialogAnswers() {
        val a = launch<WelcomeActivity>()
        idle()
        val text = dialog().findViewById<TextView>(R.id.tv_context)
        val spans = (text.text as Spanned).getSpans(0, text.text.length, ClickableSpan::class.java)
        // The dialog text holds two clickable spans: span 0 must open AgreementActivity with extra
        // type 1, and span 1 with type 2.
        listOf(1, 2).forEach { type ->
            spans[type - 1].onClick(text)
            val next = a.next()!!
            assertEquals(AgreementActivity::class.java.name, next.component!!.className)
            assertEquals(type, next.getIntExtra("type", 0))
        }
        // Following the links leaves the dialog up.
        assertTrue(privacyShown())
        // Refusing finishes the welcome screen without starting any activity.
        dialog().findViewById<View>(R.id.tvNo).click()
        assertTrue(a.isFinishing)
        assertNull(a.next())

        // The refusal is not remembered, so a new launch asks again.
        launch<WelcomeActivity>().also { idle() }
        assertTrue(privacyShown())
    }

    @Test
    fun forcedUpdateOnlyForNewerVersion() {
        try {
            // Version 31 is newer than the 30 restored below, so the update AlertDialog must
            // follow acceptance.
            server.setVersion(31, "3.1.0", "https://app.example/download/new.apk")
            val a = launch<WelcomeActivity>()
            idle()
            dialog().findViewById<View>(R.id.tvYse).click()
            waitUntil { ShadowDialog.getLatestDialog() is AlertDialog }
            val update = dialog() as AlertDialog
            assertTrue(update.isShowing)
            // The positive button opens the download link in an ACTION_VIEW intent but leaves the
            // dialog showing and the welcome screen open, so the update can't be passed by.
            update.getButton(AlertDialog.BUTTON_POSITIVE).click()
            assertTrue(update.isShowing)
            val next = a.next()!!
            assertEquals(Intent.ACTION_VIEW, next.action)
            assertEquals("https://app.example/download/new.apk", next.dataString)
            assertNull(a.next())
            assertFalse(a.isFinishing)
        } finally {
            server.setVersion(30, "3.0.0", "https://app.example/download/mangheapp.apk")
        }
    }
}

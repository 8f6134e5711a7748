/*
 * Robolectric tests of MainActivity's start, teardown and deep links. The first test drives the
 * full lifecycle. It checks that after setup the activity is in ActivityHolder and ActivityTracker
 * with a ComposeHostView as its content root, and that after destroy both are cleared. The second
 * test collects Channels.channelFlow before the activity exists. It then checks that the launch
 * intent's data string and a later new intent's data string each arrive there, in that order.
 */
package org.fentaren.group

import android.content.Intent
import android.net.Uri
import android.view.ViewGroup
import androidx.lifecycle.O_2
import app.bridge.Channels
import app.cube.ActivityTracker
import holder.ActivityHolder
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import ui.ComposeHostView

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @Test
    fun opensOnTheComposeHostAndIsTracked() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        // setup runs create through resume, so by this point the activity must already be held in
        // ActivityHolder.current.
        assertSame(activity, ActivityHolder.current?.get())
        // One activity base: the tracker keeps a record (its result launchers) for MainActivity.
        assertSame(activity, ActivityTracker.getCurrentActivity())
        assertTrue(ActivityTracker.activityRecords.containsKey(activity))
        // The first child of the content root must be the ComposeHostView that the activity sets
        // as its content.
        assertTrue(activity.findViewById<ViewGroup>(android.R.id.content)?.getChildAt(0) is ComposeHostView)
        assertSame(activity, O_2.d(activity.window.decorView))
        // Tearing down in lifecycle order must remove the activity from both the holder and the
        // tracker's records. A leftover entry would stay in process-wide state that later tests
        // see.
        controller.pause().stop().destroy()
        assertNull(ActivityHolder.current)
        assertTrue(ActivityTracker.activityRecords.isEmpty())
    }

    @Test
    fun deepLinksAtLaunchAndAsNewIntentReachThePage(): Unit = runBlocking {
        // The page's side collects the deep links where forwardDeepLinks does.
        val received = Channel<Any?>(Channel.UNLIMITED)
        // With Unconfined and UNDISPATCHED, the collector starts inside this call, before the
        // activity is built, so it is already collecting when setup sends the launch link. The
        // UNLIMITED channel means trySend never fails for lack of room.
        val page = launch(Dispatchers.Unconfined, CoroutineStart.UNDISPATCHED) {
            Channels.channelFlow.collect { received.trySend(it) }
        }
        val launchLink = "https://app.example/offer?id=1"
        val controller = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(launchLink))).setup()
        // Each receive is capped at 5 seconds, so a link that never arrives fails the test instead
        // of hanging runBlocking.
        assertEquals(launchLink, withTimeout(5_000) { received.receive() })
        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("draderix://open/page")))
        assertEquals("draderix://open/page", withTimeout(5_000) { received.receive() })
        // The activity also replaces its own intent with the new one, so getIntent gives the new
        // data.
        assertEquals("draderix://open/page", controller.get().intent.dataString)
        // The collector is a child of runBlocking, which would wait on it forever if it were not
        // cancelled.
        page.cancel()
        // Its screen's effects end with it (the push and link collectors would outlive the test).
        controller.pause().stop().destroy()
    }
}

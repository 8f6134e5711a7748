/*
 * Configures the activity window and hosts the app's Compose content. Before super.onCreate, it
 * applies edge-to-edge with dark system bars through an implementation chosen by SDK level and
 * cached process-wide. It keeps a weak reference to itself in ActivityHolder. Deep-link data
 * strings from the launch intent and from later intents are emitted to Channels. The content
 * either replaces the content of an existing ComposeHostView or goes into a new one whose owners
 * are set on the decor view first. onDestroy clears the holder only while it still points to this
 * instance.
 */
package org.fentaren.group

import activity.BarStyle
import activity.BaseActivity
import activity.EdgeToEdgeApi26
import activity.EdgeToEdgeApi28
import activity.EdgeToEdgeApi29
import activity.EdgeToEdgeApi30
import activity.EdgeToEdgeApi35
import activity.EdgeToEdgeBase
import activity.EdgeToEdgeImpls
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.view.ViewGroup
import androidx.lifecycle.O_2
import holder.ActivityHolder
import java.lang.ref.WeakReference
import layout.ContentLayout
import app.bridge.Channels
import savedstate.SavedStateOwners
import app.webview2.WebViewScreens
import theme.DarkModeDetector
import ui.ComposeHostView

class MainActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        // Only devices whose smallest width is below 600dp get an unspecified orientation; larger
        // screens keep whatever orientation was already requested.
        if (resources.configuration.smallestScreenWidthDp < 600) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        }

        // Edge-to-edge setup with dark styles for both system bars
        val statusBarDetector = DarkModeDetector(26)
        val statusBarStyle = BarStyle(statusBarDetector)
        val navigationBarDetector = DarkModeDetector(26)
        val navigationBarStyle = BarStyle(navigationBarDetector)
        val decorView = window.decorView
        statusBarDetector.invoke(decorView.resources)
        val statusBarIsDark = true
        navigationBarDetector.invoke(decorView.resources)
        val navigationBarIsDark = true
        // The implementation is picked once and reused. For example, SDK 31 and 34 both get
        // EdgeToEdgeApi30, SDK 28 gets EdgeToEdgeApi28, and anything below 26 gets EdgeToEdgeBase.
        var edgeToEdge = EdgeToEdgeImpls.current
        if (edgeToEdge == null) {
            val sdk = Build.VERSION.SDK_INT
            edgeToEdge = when {
                sdk >= 35 -> EdgeToEdgeApi35()
                sdk >= 30 -> EdgeToEdgeApi30()
                sdk >= 29 -> EdgeToEdgeApi29()
                sdk >= 28 -> EdgeToEdgeApi28()
                sdk >= 26 -> EdgeToEdgeApi26()
                else -> EdgeToEdgeBase()
            }
            EdgeToEdgeImpls.current = edgeToEdge
        }
        edgeToEdge.setUp(
            statusBarStyle,
            navigationBarStyle,
            window,
            decorView,
            statusBarIsDark,
            navigationBarIsDark,
        )
        edgeToEdge.adjustLayoutInDisplayCutoutMode(window)

        super.onCreate(savedInstanceState)
        // A weak reference means the holder does not keep a finished activity alive.
        ActivityHolder.current = WeakReference(this)

        intent?.dataString?.let { deepLink ->
            Channels.instance.emit(
                deepLink
            )
        }

        // If the content frame's first child is already a ComposeHostView, the new content goes
        // into it, and the early return skips the owner setup and setContentView.
        val oldContent = window.decorView.findViewById<ViewGroup>(android.R.id.content)
            ?.getChildAt(0) as? ComposeHostView
        val content = W.e_2(0x75706430, true, app.update.StageDispatcher(null, WebViewScreens.content, 0, 0))

        if (oldContent != null) {
            oldContent.setParentCompositionContext(null)
            oldContent.setContent(content)
            return
        }

        val newContent = ComposeHostView(this)
        newContent.setParentCompositionContext(null)
        newContent.setContent(content)

        // Each owner slot on the decor view is filled with this activity only when it is empty, so
        // an owner set earlier is kept. This happens before setContentView.
        val rootView = window.decorView
        if (O_2.d(rootView) == null) {
            O_2.h(rootView, this)
        }
        if (O_2.e(rootView) == null) {
            O_2.i(rootView, this)
        }
        if (SavedStateOwners.get(rootView) == null) {
            SavedStateOwners.set(rootView, this)
        }
        setContentView(newContent, ContentLayout.params)
    }

    override fun onDestroy() {
        // The identity check stops an older instance being destroyed from clearing the reference
        // held by a newer activity.
        if (ActivityHolder.current?.get() === this) {
            ActivityHolder.current?.clear()
            ActivityHolder.current = null
        }
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent makes later getIntent calls return this intent; an intent without a data
        // string is stored but emits nothing.
        setIntent(intent)
        val dataString = intent.dataString ?: return
        Channels.instance.emit(
            dataString
        )
    }
}

package com.draraZo

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import org.junit.Assert.fail
import org.robolectric.Shadows.shadowOf
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin
import org.robolectric.shadows.ShadowWindowManagerGlobal
import org.robolectric.util.ReflectionHelpers

/**
 * The tests' device is used by touch: each test's windows start in touch mode, as a phone's do once a
 * finger has touched it (Robolectric's start outside it, which gives the first focusable view focus
 * and scrolls the screen to it). Robolectric runs it before each test, from META-INF/services.
 */
class TouchMode : TestEnvironmentLifecyclePlugin {
    override fun onSetupApplicationState() {
        // What Instrumentation.setInTouchMode does under Robolectric, before any instrumentation exists.
        ReflectionHelpers.callStaticMethod<Unit>(ShadowWindowManagerGlobal::class.java, "setInTouchMode",
            ReflectionHelpers.ClassParameter.from(Boolean::class.javaPrimitiveType, true))
    }
}

/**
 * Draws the view's window once, as the screen shows a frame: Robolectric draws none of its own, and
 * what slides or settles over frames (the drawer, its scrim) moves only as frames are drawn.
 */
fun View.drawFrame() {
    val window = rootView
    // A window not yet laid out has no size, and a zero-sized bitmap cannot be created, so nothing
    // is drawn.
    if (window.width > 0 && window.height > 0) {
        window.draw(Canvas(Bitmap.createBitmap(window.width, window.height, Bitmap.Config.ARGB_8888)))
    }
}

/**
 * The tests' finger: brings the view onto the screen (its scroll containers scroll to it), then
 * touches its centre, ACTION_DOWN and ACTION_UP at that point dispatched to its window, which hands
 * the touch on in Android's own order. Fails when the view isn't shown, shows nothing or lies off
 * its window.
 */
fun View.tap() {
    val looper = shadowOf(Looper.getMainLooper())
    // Runs queued main-thread work first, so posted visibility and layout changes are in place
    // before the checks.
    looper.idle()
    settleLayout()
    // Views without a resource id are named by their class in failure messages.
    val name = if (id > 0) resources.getResourceEntryName(id) else javaClass.simpleName
    if (!isShown) fail("$name is not shown")
    // immediate = true scrolls without animation, so the new position holds without advancing the
    // clock.
    requestRectangleOnScreen(Rect(0, 0, width, height), true)
    looper.idle()
    settleLayout()
    // Anything under 2 px in either direction counts as showing nothing.
    if (width < 2 || height < 2) fail("$name shows nothing (${width}x$height px)")
    val at = IntArray(2).also(::getLocationInWindow)
    // This is the centre in window coordinates. At (100, 40) and 200x60 px it is (200, 70).
    val x = at[0] + width / 2f
    val y = at[1] + height / 2f
    val window = rootView
    if (x < 0 || y < 0 || x >= window.width || y >= window.height) fail("$name lies off its window at ($x, $y)")
    // Both events share one down time, as the events of a single gesture do.
    val down = SystemClock.uptimeMillis()
    for (action in intArrayOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
        val event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y, 0)
        window.dispatchTouchEvent(event)
        event.recycle()
    }
    looper.idle()
}

/**
 * Lays the window out at once if a layout is pending, as its next frame would, so the finger meets
 * what the screen shows (the clock stays put: running the frames would also run animations).
 */
private fun View.settleLayout() {
    val window = rootView
    // A window never laid out has no size to measure it at, so it waits for its first real layout.
    if (window.isLayoutRequested && window.width > 0) {
        window.measure(View.MeasureSpec.makeMeasureSpec(window.width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(window.height, View.MeasureSpec.EXACTLY))
        // The window keeps its bounds and only its children are placed afresh.
        window.layout(window.left, window.top, window.right, window.bottom)
    }
}

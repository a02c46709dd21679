/*
 * Lets the user drag a view inside its parent, kept within the given margins. On release it snaps
 * the view to the nearer edge along the axis or axes named by stickyAxis, with or without a 250 ms
 * animation. A release that leaves the view within 16 pixels of where it started counts as a tap
 * and is passed to widget as a click. The Ref.FloatRef holders carry the finger offset and start
 * position from ACTION_DOWN to the later MOVE and UP events, so a gesture is handled correctly
 * only if its DOWN event reached this listener first. On viewState, this method resets
 * isLongPressRegistered at DOWN and reads it at UP, so the flag must be set elsewhere to have any
 * effect.
 */
package app.ui.draggable

import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import androidx.core.view.GestureDetectorCompat
import com.draraZo.ui.draggableviewlib.DraggableEndListener
import com.draraZo.ui.draggableviewlib.DraggableView.Mode
import com.draraZo.ui.draggableviewlib.DraggableViewState
import kotlin.jvm.internal.Ref
import kotlin.math.abs

class DraggableTouchListener(
    val rightMargin: Float,
    val bottomMargin: Float,
    val gestureDetector: GestureDetectorCompat,
    val viewState: DraggableViewState,
    val widgetDX: Ref.FloatRef,
    val widgetDY: Ref.FloatRef,
    val widgetInitialX: Ref.FloatRef,
    val widgetInitialY: Ref.FloatRef,
    val leftMargin: Float,
    val topMargin: Float,
    val stickyAxis: Mode,
    val animate: Boolean,
    val widget: ImageView
) : View.OnTouchListener {
    override fun onTouch(view: View, motionEvent: MotionEvent): Boolean {
        // parent width and height
        val parent = view.parent as View
        val parentHeight = parent.height.toFloat()
        val parentWidth = parent.width.toFloat()

        // max and middle x and y values
        val maxX: Float = parentWidth - view.width.toFloat() - rightMargin
        // The width is halved as an integer before conversion, so an odd width of 1081 gives
        // 540.0. This value is compared with the finger's raw screen x at release.
        val midX: Float = (parent.width / 2).toFloat()
        val maxY: Float = parentHeight - view.height.toFloat() - bottomMargin
        val midY: Float = (parent.height / 2).toFloat()

        // delegate events to gesture detector
        gestureDetector.onTouchEvent(motionEvent)
        when (motionEvent.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // Cleared at the start of every gesture so that a long press from an earlier
                // gesture cannot suppress the tap check at this gesture's release.
                viewState.isLongPressRegistered = false

                // remember x and y difference
                widgetDX.element = view.x - motionEvent.rawX
                widgetDY.element = view.y - motionEvent.rawY

                // remember current x and y
                widgetInitialX.element = view.x
                widgetInitialY.element = view.y

                // Returning true claims the gesture, so the MOVE and UP events that follow are
                // delivered here.
                return true
            }
            MotionEvent.ACTION_MOVE -> {

                // calculate min x
                val minX: Float = leftMargin
                var x: Float = motionEvent.rawX.plus(widgetDX.element)

                // calculate min y
                val minY: Float = topMargin
                var y: Float = motionEvent.rawY.plus(widgetDY.element)


                // check if touched with in the limit
                x = x.coerceAtLeast(minX).coerceAtMost(maxX)

                // The 16-pixel test compares the old and new position within this single event,
                // not the distance from the gesture's start, so a slow drag made of small steps
                // may never set isMoving.
                if (abs(view.x - x) > 16) {
                    viewState.isMoving = true
                }

                view.x = x

                y = y.coerceAtLeast(minY).coerceAtMost(maxY)

                if (abs(view.y - y) > 16) {
                    viewState.isMoving = true
                }

                view.y = y

                return true
            }
            MotionEvent.ACTION_UP -> {
                // Cleared on every release, whether or not the view moved.
                viewState.isMoving = false
                val minX: Float = leftMargin
                val minY: Float = topMargin
                when (stickyAxis) {
                    Mode.X -> when {
                        // A release at or right of the middle snaps to maxX, otherwise to
                        // leftMargin. With midX 540, both rawX 600 and rawX 540 go right.
                        motionEvent.rawX >= midX -> {
                            if (animate) {
                                // Only this right-snap branch attaches DraggableEndListener. The
                                // update listeners in all branches do no per-frame work; their
                                // index only distinguishes the branch.
                                view.animate()
                                    .x(maxX)
                                    .setDuration(250)
                                    .setUpdateListener(
                                        DraggableAnimatorUpdateListener(0)
                                    )
                                    .setListener(DraggableEndListener())
                                    .start()
                            } else {
                                view.x = maxX
                            }
                        }
                        else -> {
                            if (animate) {
                                view.animate()
                                    .x(minX)
                                    .setDuration(250)
                                    .setUpdateListener(
                                        DraggableAnimatorUpdateListener(1)
                                    )
                                    .start()
                            } else {
                                view.x = minX
                            }
                        }
                    }

                    Mode.Y -> when {
                        motionEvent.rawY >= midY -> {
                            if (animate) {
                                view.animate()
                                    .y(maxY)
                                    .setDuration(250)
                                    .setUpdateListener(
                                        DraggableAnimatorUpdateListener(2)
                                    )
                                    .start()
                            } else {
                                view.y = maxY
                            }
                        }
                        else -> {
                            if (animate) {
                                view.animate()
                                    .y(minY)
                                    .setDuration(250)
                                    .setUpdateListener(
                                        DraggableAnimatorUpdateListener(3)
                                    )
                                    .start()
                            } else {
                                view.y = minY
                            }
                        }
                    }

                    // The x and y decisions are made independently, so the view ends in one of the
                    // four corners of the margin box.
                    Mode.XY -> {
                        when {
                            motionEvent.rawX >= midX -> {
                                if (animate) {
                                    view.animate()
                                        .x(maxX)
                                        .setDuration(250)
                                        .setUpdateListener(
                                            DraggableAnimatorUpdateListener(4)
                                        )
                                        .start()
                                } else {
                                    view.x = maxX
                                }
                            }
                            else -> {
                                if (animate) {
                                    view.animate()
                                        .x(minX)
                                        .setDuration(250)
                                        .setUpdateListener(
                                            DraggableAnimatorUpdateListener(5)
                                        )
                                        .start()
                                } else {
                                    view.x = minX
                                }
                            }
                        }

                        when {
                            motionEvent.rawY >= midY -> {
                                if (animate) {
                                    view.animate()
                                        .y(maxY)
                                        .setDuration(250)
                                        .setUpdateListener(
                                            DraggableAnimatorUpdateListener(6)
                                        )
                                        .start()
                                } else {
                                    view.y = maxY
                                }
                            }

                            else -> {
                                if (animate) {
                                    view.animate()
                                        .y(minY)
                                        .setDuration(250)
                                        .setUpdateListener(
                                            DraggableAnimatorUpdateListener(7)
                                        )
                                        .start()
                                } else {
                                    view.y = minY
                                }
                            }
                        }
                    }

                    else -> {}
                }

                // After a long press the snap above has still been applied, but the tap check is
                // skipped.
                if (viewState.isLongPressRegistered) {
                    return true
                }

                val movementTolerance = 16
                // With animate false, view.x and view.y already hold the snapped position here.
                // With animate true the animation has only been started, so they still hold the
                // drag position. For example, start (100, 200) and now (110, 205) differ by at
                // most 16 on both axes, so this counts as a click.
                val isClick = abs(view.x - widgetInitialX.element) <= movementTolerance &&
                        abs(view.y - widgetInitialY.element) <= movementTolerance
                if (isClick) {
                    // The click goes to widget, which need not be the view that received the
                    // touch.
                    widget.performClick()
                }
                return true
            }
            else -> {
                // Other actions, such as cancel, are not consumed and leave isMoving and the view
                // position as they are.
                return false
            }
        }
    }

}

package app.ui.draggable

import android.animation.ValueAnimator

// Implementation of AnimatorUpdateListener with index
class DraggableAnimatorUpdateListener(val animationIndex: Int) :
    ValueAnimator.AnimatorUpdateListener {
    // no per-frame work is done for any index
    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {}
}

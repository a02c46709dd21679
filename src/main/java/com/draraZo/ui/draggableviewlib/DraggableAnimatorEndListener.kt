/*
 * Animation listener whose only action at the end of an animation is a debug log under the tag
 * "drg".
 */
package com.draraZo.ui.draggableviewlib

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.util.Log

class DraggableAnimatorEndListener : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        Log.d("drg", "Animate END Sticky X RIGHT")
    }

}

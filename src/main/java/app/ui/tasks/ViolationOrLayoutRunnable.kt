package app.ui.tasks

import android.util.Log
import android.view.ViewGroup
import androidx.fragment.app.strictmode.Violation
import com.draraZo.databinding.ItemSearchVideoListBinding

/**
 * Kind 0 expects a String and a Violation; any other kind expects a binding and a ViewGroup, and
 * wrong types throw ClassCastException.
 */
class ViolationOrLayoutRunnable(val kind: Int, val first: Any, val second: Any) :
    Runnable {
    override fun run() {
        when (kind) {

            0 -> {
                // strict mode death penalty: log the violation, then crash with it
                val violation = second as Violation
                Log.e("FragmentStrictMode", "Policy violation with PENALTY_DEATH in " + (first as String), violation)
                throw violation
            }

            else -> {
                val binding = first as ItemSearchVideoListBinding
                val spanLayout = second as ViewGroup
                binding.root.layoutParams.apply {
                    // For example, a 1000 px span layout gives each item 440 px.
                    width =
                        (spanLayout.width / 2) - 60 // Đặt chiều rộng = 1/2 của spanLayout trừ 60
                }
                binding.root.requestLayout() // Yêu cầu layout lại
            }


        }
    }
}

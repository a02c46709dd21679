/*
 * Lets the user pick a one-to-five emoji rating, write a review and submit it. The emojis and the
 * submit button share onClick. An emoji tap clears every highlight, highlights the tapped emoji
 * and stores its number in rating. Submit must first pass validationRate; ratings 1 to 3 then show
 * a success toast, and ratings 4 and 5 hand the package name to HomeActivity.handleRate, and both
 * paths leave the screen. The lifecycle hooks match the products screen: back notifies the host,
 * onStart marks RATE_US as current and onResume sets the title.
 */
package com.draraZo.ui.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import com.draraZo.R
import com.draraZo.databinding.FragmentRateUsBinding
import com.draraZo.listner.ScreenActionListener
import com.draraZo.ui.activity.HomeActivity
import com.draraZo.utils.Toaster
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RateUsFragment: Hilt_RateUsFragment(), View.OnClickListener {

    private lateinit var binding:FragmentRateUsBinding

    private var mHomeActivity:HomeActivity? = null

    private var mBundle: Bundle? = null

    private var screenActionListener: ScreenActionListener? = null

    /**
     * Zero means no emoji has been chosen yet; only onClick changes it, always to a value from 1
     * to 5.
     */
    private var rating: Int = 0

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mBundle = arguments
        // The host must implement ScreenActionListener or the non-null cast below throws;
        // handleRate is reached through mHomeActivity, which is null only when no activity is
        // attached.
        mHomeActivity = activity as HomeActivity?
        screenActionListener = activity as ScreenActionListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            screenActionListener?.backActionListener(true)
            navController.popBackStack()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding must be inflated before initView, which attaches click listeners to its
        // views.
        binding = FragmentRateUsBinding.inflate(inflater, container, false)
        initView()
        return binding.root
    }

    private fun initView() {
        binding.rateEmojiImg1.setOnClickListener(this)
        binding.rateEmojiImg2.setOnClickListener(this)
        binding.rateEmojiImg3.setOnClickListener(this)
        binding.rateEmojiImg4.setOnClickListener(this)
        binding.rateEmojiImg5.setOnClickListener(this)
        binding.submitBtn.setOnClickListener(this)
    }

    private fun resetEmojiStrokes() {
        binding.rateEmojiImg1.setBackgroundResource(android.R.color.transparent)
        binding.rateEmojiImg2.setBackgroundResource(android.R.color.transparent)
        binding.rateEmojiImg3.setBackgroundResource(android.R.color.transparent)
        binding.rateEmojiImg4.setBackgroundResource(android.R.color.transparent)
        binding.rateEmojiImg5.setBackgroundResource(android.R.color.transparent)
    }

    /**
     * The rating is checked first, so with no emoji and an empty review only the rating toast
     * appears; a review made only of spaces fails because the text is trimmed.
     */
    private fun validationRate(): Boolean {
        return if (rating == 0) {
            Toaster.showToast("Please select a rating before submitting")
            false
        }else if (binding.reviewMsgEdt.text.toString().trim().isEmpty()) {
            Toaster.showToast("Please enter your review")
            false
        } else {
            true
        }

    }

    override fun onClick(mView: View?) {
        // An invalid submission leaves the current emoji selection untouched
        if (mView?.id  == R.id.submitBtn){
            if (!validationRate()){
                return
            }
        }
        // Every emoji tap reaches this line, and so does a submit that passed validation, so a
        // successful submit also clears the highlight just before leaving.
        resetEmojiStrokes()
        when (mView?.id){
            // For example, tapping the third emoji after the first leaves only the third
            // highlighted and changes rating from 1 to 3.
            R.id.rateEmojiImg1 -> {
                binding.rateEmojiImg1.setBackgroundResource(R.drawable.emoji_selector)
                rating = 1
            }
            R.id.rateEmojiImg2 -> {
                binding.rateEmojiImg2.setBackgroundResource(R.drawable.emoji_selector)
                rating = 2
            }
            R.id.rateEmojiImg3 -> {
                binding.rateEmojiImg3.setBackgroundResource(R.drawable.emoji_selector)
                rating = 3
            }
            R.id.rateEmojiImg4 -> {
                binding.rateEmojiImg4.setBackgroundResource(R.drawable.emoji_selector)
                rating = 4
            }
            R.id.rateEmojiImg5 -> {
                binding.rateEmojiImg5.setBackgroundResource(R.drawable.emoji_selector)
                rating = 5
            }
            R.id.submitBtn -> {
                // This check runs a second time here with the same state that just passed the
                // early check, so it shows no toast.
                if (validationRate()){
                    if (rating == 1) {
                        Toaster.showToast("App Rating Submitted Successfully")
                        navController.popBackStack()
                    } else if (rating == 2) {
                        Toaster.showToast("App Rating Submitted Successfully")
                        navController.popBackStack()
                    } else if (rating == 3) {
                        Toaster.showToast("App Rating Submitted Successfully")
                        navController.popBackStack()
                    } else if (rating == 4) {
                        // Ratings 4 and 5 skip the success toast and go to handleRate instead; if
                        // mHomeActivity is null, only the back-stack pop happens.
                        mHomeActivity?.apply {
                            handleRate(packageName.toString())
                        }
                        navController.popBackStack()
                    } else if (rating == 5) {
                        mHomeActivity?.apply {
                            handleRate(packageName.toString())
                        }
                        navController.popBackStack()
                    }
                }
            }
        }
    }

    companion object {

    }

    override fun onResume() {
        super.onResume()

        screenActionListener?.titleListener("${getString(R.string.rate_us)}")
    }

    override fun onStart() {
        super.onStart()
        HomeActivity.currentFragment = FragmentsAvailable.RATE_US
        screenActionListener?.currentFragment(FragmentsAvailable.RATE_US)

        screenActionListener?.showHideViewListener("FromTitle")
    }

}

package com.draraZo.ui.fragments

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.speech.tts.TextToSpeech
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import com.draraZo.R
import com.draraZo.databinding.FragmentPredictionCommonListBinding
import com.draraZo.listner.ScreenActionListener
import com.draraZo.texttospeech.TextToSpeechManager
import com.draraZo.texttospeech.state.InitializationState
import com.draraZo.texttospeech.state.SpeakingState
import com.draraZo.ui.activity.HomeActivity
import com.draraZo.ui.adapter.CommonPredictionAdapter
import com.draraZo.ui.adapter.PredictionAdapter
import com.draraZo.ui.dialogView.CalendarDialog
import com.draraZo.utils.DateUtils
import com.draraZo.utils.Toaster
import com.draraZo.utils.UtilityMethods
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import java.util.Date
import java.util.Locale

@AndroidEntryPoint
class PredictionCommonListFragment : BaseFragment(), View.OnClickListener {

    lateinit var binding: FragmentPredictionCommonListBinding
    private var mHomeActivity: HomeActivity? = null
    private var mBundle: Bundle? = null
    private var isSavedState: Boolean = false
    private var predictionType: String = ""
    private var selectedPosition = -1
    private var selectedDate: Date? = null
    private var minDateLimit: Date? = null
    private var maxDateLimit: Date? = null
    private var predictionAdapter: PredictionAdapter? = null
    private var commonPredictionAdapter: CommonPredictionAdapter? = null

    private var screenActionListener: ScreenActionListener? = null
    private lateinit var textToSpeechManager: TextToSpeechManager
    private var audioPlyingPosition = -1

    private fun setupTextToSpeech() {
        //  Initialize Text-To-Speech
        textToSpeechManager = TextToSpeechManager(mHomeActivity!!)
        textToSpeechManager.initializationState.observe { state ->
            if (state is InitializationState.Success) {
                val localeId = HomeActivity.currentCustomerModel?.languageCulture
                if (localeId != "" && localeId != null) {
                    val languageList = localeId.split("-")
                    val language: String = if (languageList.size == 1) {
                        languageList[0]
                    } else {
                        languageList[0]
                    }
                    // A culture with no region part, such as "hi", falls back to country "IN",
                    // giving Locale("hi", "IN"). With "en-US" the country is taken as "US".
                    val country = if (languageList.size == 1) {
                        "IN"
                    } else {
                        languageList[1]
                    }
                    val locale = Locale(language, country)

                    if (textToSpeechManager.isLanguageSupported(locale)) {
                        Toaster.showToast("Supported")
                    } else {
                        // When the engine lacks data for the customer's locale, the system
                        // installer for TTS data is opened. The toast only reports the result and
                        // does not change the engine.
                        val installIntent = Intent()
                        installIntent.action =
                            TextToSpeech.Engine.ACTION_INSTALL_TTS_DATA
                        startActivity(installIntent)
                        Toaster.showToast("Not Supported")
                    }
                } else {
                    textToSpeechManager.isLanguageSupported(Locale.ENGLISH)
                }
            }
        }
        // Every speaking state change is applied to the row at audioPlyingPosition. That position
        // must point at a valid row before playback starts, because updateListItem indexes the
        // adapter list directly.
        textToSpeechManager.speakingState.observe { state ->
            Log.e("Text To Speech Status : ", state.toString())
            if (state is SpeakingState.Speaking) {
                updateListItem(audioPlyingPosition, true)
            } else if (state is SpeakingState.Paused) {
                updateListItem(audioPlyingPosition, false)
            } else if (state is SpeakingState.Finished) {
                updateListItem(audioPlyingPosition, false)
            } else if (state is SpeakingState.None){

            }
        }

    }

    /**
     * Weekly and daily predictions live in commonPredictionAdapter, and all other types live in
     * predictionAdapter, so pos must be an index into whichever list matches predictionType. The
     * item!! throws if that adapter or row is missing.
     */
    private fun updateListItem(pos: Int, isAudioPlaying: Boolean) {
        if (UtilityMethods.isWeeklyOrDaily(predictionType)) {
            val item = commonPredictionAdapter?.items?.get(pos)
            item?.isPlaying = isAudioPlaying
            commonPredictionAdapter?.updateItem(pos, item!!)
        } else {
            val item = predictionAdapter?.items?.get(pos )
            item?.isPlaying = isAudioPlaying
            predictionAdapter?.updateItem(pos, item!!)
        }

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The arguments and host references are captured on attach, so they exist before
        // onViewCreated reads the bundle. The ScreenActionListener cast requires the host activity
        // to implement that interface.
        mBundle = arguments
        this.mHomeActivity = activity as HomeActivity?
        screenActionListener = activity as ScreenActionListener
    }

    override fun onClick(mView: View?) {
        // This flag is set on every click, including clicks that only show a toast, before the
        // branch for the view is chosen.
        isSavedState = true;
        if (mView != null && mView.id == R.id.consultAcharyaView) {
            // List row views carry their adapter position in the view tag, and the cast assumes it
            // was stored as an Int.
            val layoutPosition: Int = mView.tag as Int

            selectedPosition = layoutPosition
            navController.navigate(R.id.acharyaListFragment)
        } else if (mView != null && mView.id == R.id.viewRemediesView) {
            predictionViewRemediesOnClick(mView)
        } else if (mView != null && mView.id == R.id.bookMarkImg) {
            val pos: Int = mView.tag as Int
            selectedPosition = pos

            if (UtilityMethods.isWeeklyOrDaily(predictionType)) {
                val predictionModel =
                    commonPredictionAdapter?.items?.get(pos)

                // A row already marked as saved only shows a toast. Otherwise the model is passed
                // in the slot that matches its adapter type, and the other slot is null.
                if (predictionModel?.isSaved == true) {
                    Toaster.showToast("Already Saved")
                } else {
                    savePredictionDialog(pos, predictionModel, null)
                }


            } else {
                val predictionModel =
                    predictionAdapter?.items?.get(pos)
                if (predictionModel?.isSaved == true) {
                    Toaster.showToast("Already Saved")
                } else {
                    savePredictionDialog(pos, null, predictionModel)
                }
            }
        } else if (mView != null && mView.id == R.id.shareImg) {
            val pos: Int = mView.tag as Int
            selectedPosition = pos
            var prediction = ""
            if (UtilityMethods.isWeeklyOrDaily(predictionType)) {
                val predictionModel =
                    commonPredictionAdapter?.items?.get(pos)

                prediction = predictionModel?.prediction.toString()

            } else {
                val predictionModel =
                    predictionAdapter?.items?.get(pos)

                // For non-daily and non-weekly types, extraPrediction is shared in place of
                // prediction whenever it is present.
                prediction =
                    if (predictionModel?.extraPrediction == null) {
                        predictionModel?.prediction.toString()
                    } else {
                        predictionModel.extraPrediction.toString()
                    }
            }
            val mShareTxt =
                "" + getString(R.string.prediction_bold) + "\n\n" + prediction + "\n\n Android App Link: https://play.google.com/store/apps/details?id=com.example.predictionapp"
            mHomeActivity?.showSharingDialog(mShareTxt)
        } else if (mView != null && mView.id == R.id.audioImg) {
            val pos: Int = mView.tag as Int
            audioOnClick(pos)
        } else if (mView != null && mView.id == R.id.dateView) {
            // Calendar To Set
            val maxCal = Calendar.getInstance()
            // The calendar opens on the current selectedDate, which must be set first, because a
            // null time would fail in Calendar.
            maxCal.time = selectedDate

            CalendarDialog(
                mHomeActivity!!,
                maxCal
            ) { selectedCalDate ->
                selectedDate = DateUtils.parseDate(selectedCalDate, "dd/MM/yyyy")
                // The dialog hands back a dd/MM/yyyy string, but the forecast request takes
                // MM/dd/yyyy, so the date is parsed and then reformatted. For example,
                // "05/03/2024" becomes "03/05/2024".
                val forecastDate = DateUtils.formatDate("MM/dd/yyyy", selectedDate)
                getForecastData(forecastDate)
            }.show()

        } else if (mView != null && mView.id == R.id.forwardDateImg) {
            // Steps one calendar day from selectedDate; if the result passes maxDateLimit the date
            // is kept and only a toast is shown, so no fetch runs past the upper bound.
            val tomorrow = Calendar.getInstance().apply { time = selectedDate }.apply {
                add(Calendar.DATE, 1)
            }.time
            if (tomorrow > maxDateLimit) {
                Toaster.showToast("You will see max One Month Panchang")
            } else {
                selectedDate = tomorrow
                getForecastData(DateUtils.formatDate("MM/dd/yyyy", selectedDate))
            }
        } else if (mView != null && mView.id == R.id.backwardDateImg) {
            // Mirror of the forward step: one day back, rejected with a toast when it falls before
            // minDateLimit, otherwise it becomes selectedDate and is fetched.
            val yesterday = Calendar.getInstance().apply { time = selectedDate }.apply {
                add(Calendar.DATE, -1)
            }.time
            // Check if yesterday is before the minimum allowed date
            if (yesterday < minDateLimit) {
                Toaster.showToast("You will see min One Month Panchang")
            } else {

                selectedDate = yesterday
                getForecastData(DateUtils.formatDate("MM/dd/yyyy", selectedDate))
            }
        } else if (mView != null && mView.id == R.id.dashaLayout) {
            val pos: Int = mView.tag as Int
            selectDashaItemOnClick(pos)

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        // Registering with this fragment as the owner ties the callback to the fragment lifecycle,
        // so it stops handling back once the fragment is destroyed. The listener is told about the
        // back action before the pop.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            screenActionListener?.backActionListener(true)
            navController.popBackStack()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPredictionCommonListBinding.inflate(
            inflater,
            container,
            false
        )

        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()

    }

    override fun onPause() {
        super.onPause()
        // The scroll offsets and the RecyclerView layout state are stored in the view model, so
        // they survive the view being rebuilt when this fragment is returned to from another
        // screen.
        predictionViewModel.selectedDashaIndex = binding.scrollView.scrollX
        predictionViewModel.selectedPredictionIndex = binding.scrollView.scrollY
        predictionViewModel.parcelableState = binding.recyclerView.layoutManager?.onSaveInstanceState()
        Log.e("Prediction Common List ", "onPause")
    }

    override fun onResume() {
        super.onResume()
        setPredictionTitle()
    }

    override fun onStart() {
        super.onStart()
        HomeActivity.currentFragment = FragmentsAvailable.PREDICTION

        screenActionListener?.currentFragment(currentFragment = FragmentsAvailable.PREDICTION)
        screenActionListener?.showHideViewListener("FromTitle")
    }

    override fun onStop() {
        super.onStop()

        // Any shimmer still running is stopped once the fragment is no longer visible.
        if (binding.shimmerTop.shimmerLayout.isShimmering) {
            binding.shimmerTop.shimmerLayout.stopShimmer()
        }
        if (binding.shimmerBottom.shimmerLayout.isShimmering) {
            binding.shimmerBottom.shimmerLayout.stopShimmer()
        }

        // Because speech may be interrupted by leaving the screen, the playing row is reset to its
        // not-playing look here.
        if (audioPlyingPosition != -1) {
            updateListItem(audioPlyingPosition, false)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getDataFromIntent()
        initView()
    }

    companion object
}

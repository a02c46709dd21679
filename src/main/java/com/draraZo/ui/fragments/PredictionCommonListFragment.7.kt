package com.draraZo.ui.fragments

import android.media.AudioFocusRequest
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.draraZo.R
import com.draraZo.databinding.FragmentPredictionCommonListBinding
import com.draraZo.listner.ScreenActionListener
import com.draraZo.texttospeech.TextToSpeechManager
import com.draraZo.texttospeech.audiofocus.AudioFocusManager
import com.draraZo.texttospeech.state.SpeakingState
import com.draraZo.ui.activity.HomeActivity
import com.draraZo.ui.adapter.CommonPredictionAdapter
import com.draraZo.ui.adapter.WeekAdapter
import com.draraZo.utils.DateUtils
import com.draraZo.utils.UtilityMethods
import com.draraZo.viewmodel.model.DayFalModel
import com.draraZo.viewmodel.model.HoroscopeMahadashaModel
import com.draraZo.viewmodel.model.WeekModel
import dagger.hilt.android.AndroidEntryPoint
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.temporal.TemporalAdjusters
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

// Handles the daily and weekly prediction screens: their UI setup, the Mahadasha list,
// error display and text-to-speech pause handling.
@AndroidEntryPoint
class PredictionCommonListFragment : Fragment(), View.OnClickListener {

    var weekList: List<WeekModel> = ArrayList()
    lateinit var binding: FragmentPredictionCommonListBinding
    lateinit var weekAdapter: WeekAdapter
    var weekModel: WeekModel? = null
    private var commonPredictionAdapter: CommonPredictionAdapter? = null
    private var screenActionListener: ScreenActionListener? = null
    private var minDateLimit: Date? = null
    private var maxDateLimit: Date? = null
    private var selectedDate: Date? = null
    private var currentDate: Date? = null
    private var selectedMahaDashaPosition = -1
    private var selectedMahaDashModel: HoroscopeMahadashaModel? = null
    internal var mHomeActivity: HomeActivity? = null
    private lateinit var textToSpeechManager: TextToSpeechManager
    private var weekPredictionList: ArrayList<DayFalModel> = ArrayList()

    private fun manageDailyUiData() {
        binding.previousDayButton.setOnClickListener(this)
        binding.nextDayButton.setOnClickListener(this)
        binding.calendarButton.setOnClickListener(this)
        binding.dailyDateLayout.visibility = View.VISIBLE
        binding.weekRecyclerView.visibility = View.GONE
        binding.weekLoader.root.visibility = View.GONE
        // Date limits and the initial selection are set up only on first entry. Later calls reuse
        // the adapter's current list so the chosen day survives a redisplay.
        if (selectedDate == null) {
            // The allowed range is one calendar month either side of now, for example 15 Mar gives
            // 15 Feb to 15 Apr.
            val calender = Calendar.getInstance()
            calender.add(Calendar.MONTH, -1)
            minDateLimit = calender.time
            val calender1 = Calendar.getInstance()
            calender1.add(Calendar.MONTH, 1)
            maxDateLimit = calender1.time
            selectedDate = currentDate
            // No daily forecast yet means a fetch is started. An empty `chaughadiaList` after a
            // fetch shows the error view instead of an empty list.
            if (mHomeActivity?.predictionViewModel?.forecastPrediction == null) {
                dailyWeeklyPredictionData()
            } else {
                if (mHomeActivity?.predictionViewModel?.chaughadiaList?.size == 0) {
                    predictionErrorView()
                } else {
                    setDailyForecast(mHomeActivity?.predictionViewModel?.chaughadiaList!!)
                }
            }
        } else {
            commonPredictionAdapter?.predictionList?.let { setDailyForecast(it) }
        }
        binding.selectedDateText.text = DateUtils.formatDate("dd MMMM, yyyy", selectedDate)
        screenActionListener?.titleListener(getString(R.string.today_forecast))
    }

    private fun manageMahaDashaData(): ArrayList<HoroscopeMahadashaModel> {
        val mahaDashaList = ArrayList<HoroscopeMahadashaModel>()
        val currentDate = Calendar.getInstance().time
        // The Mahadasha list is read through the `!!` here, so a missing kundali model or list
        // throws instead of yielding an empty result.
        for (i in HomeActivity.dashaDatesKundaliModel?.mahadashaList?.indices!!) {
            val horoscopeMahadashaModel = HomeActivity.dashaDatesKundaliModel?.mahadashaList?.get(i)
            val endDate = DateUtils.parseDate(
                horoscopeMahadashaModel?.endDate.toString(),
                "dd-MM-yyyy"
            )
            val startDate = DateUtils.parseDate(
                horoscopeMahadashaModel?.startDate.toString(),
                "dd-MM-yyyy"
            )

            // Every period whose start-to-end range contains today is marked selected and
            // unlocked. If ranges overlap, the last matching index wins
            // `selectedMahaDashaPosition` and `selectedMahaDashModel`.
            if (DateUtils.isDateInRange(startDate, endDate, currentDate)) {
                horoscopeMahadashaModel?.selected = true
                horoscopeMahadashaModel?.isHighLighted = true
                horoscopeMahadashaModel?.isLocked = false
                selectedMahaDashaPosition = i
                selectedMahaDashModel = horoscopeMahadashaModel
            } else {
                horoscopeMahadashaModel?.selected = false
                horoscopeMahadashaModel?.isHighLighted = false
                // Periods outside today are locked only when the customer's `planId` is 0. Any
                // other plan leaves them all unlocked.
                horoscopeMahadashaModel?.isLocked =
                    HomeActivity.currentCustomerModel?.planId == 0
            }
            // A null entry in the source list throws here rather than being skipped.
            mahaDashaList.add(horoscopeMahadashaModel!!)
        }
        return mahaDashaList
    }

    private fun manageWeeklyUiData() {
        binding.dailyDateLayout.visibility = View.GONE
        binding.weekRecyclerView.visibility = View.VISIBLE
        binding.weekLoader.root.visibility = View.VISIBLE
        screenActionListener?.titleListener(getString(R.string.weekly_forecast))

        if (weekModel == null) {
            // Nine Monday-to-Sunday weeks: four before the current week, the current week and four after.
            fun getWeekRange(targetDate: LocalDate): List<WeekModel> {
                // `previousOrSame(MONDAY)` keeps a Monday as is and moves any other day back, so a
                // Wednesday on the 10th starts its week on Monday the 8th.
                val currentWeekStart = targetDate.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY))
                val weekRanges = ArrayList<Pair<LocalDate, LocalDate>>()
                for (i in 4 downTo 1) {
                    val weekStart = currentWeekStart.minusWeeks(i.toLong())
                    weekRanges.add(weekStart to weekStart.plusDays(6L))
                }
                weekRanges.add(currentWeekStart to currentWeekStart.plusDays(6L))
                for (i in 1 until 5) {
                    val weekStart = currentWeekStart.plusWeeks(i.toLong())
                    weekRanges.add(weekStart to weekStart.plusDays(6L))
                }
                return weekRanges.map { (weekStart, weekEnd) ->
                    val isCurrentWeek = weekStart <= targetDate && weekEnd >= targetDate
                    WeekModel(weekEnd, weekStart, targetDate, isCurrentWeek)
                }
            }
            val today = LocalDate.now()
            // The week list is built once and then kept, so a later call does not shift it to a
            // new week.
            if (weekList.isEmpty()) weekList = getWeekRange(today).toMutableList()
        }

        weekAdapter = WeekAdapter(
            weekList,
            object : WeekAdapter.OnWeekItemClickListener {
            })
        binding.weekRecyclerView.adapter = weekAdapter

        binding.weekLoader.root.visibility = View.GONE
        // The list is scrolled to the first week flagged `isSelected`; when none is flagged it
        // keeps its default position.
        val selectedPosition = weekList.indexOfFirst { it.isSelected }
        if (selectedPosition != -1) {
            binding.weekRecyclerView.c0(selectedPosition)
        }

        if (weekModel == null) {
            if (weekPredictionList.size == 0) {
                // The same rule applies as for the daily view: no yearly forecast starts a fetch,
                // and an empty `panchangList` shows the error view.
                if (mHomeActivity?.predictionViewModel?.yearForecastPrediction == null) {
                    dailyWeeklyPredictionData()
                } else {
                    if (mHomeActivity?.predictionViewModel?.panchangList?.size == 0) {
                        predictionErrorView()
                    } else {
                        binding.errorLayout.visibility = View.GONE
                        binding.predictionRecyclerView.visibility = View.VISIBLE
                        binding.predictionLoader.root.visibility = View.GONE
                        val savedPredictionList = HomeActivity.savedPredictionList
                        val panchangList = mHomeActivity?.predictionViewModel?.panchangList!!
                        // Saved predictions are synced into `panchangList` before it is displayed,
                        // so the adapter shows that list and not a separate copy.
                        UtilityMethods.syncSavedPredictions(savedPredictionList, panchangList)
                        // Because `weekPredictionList` is non-empty from here on, the branch above
                        // is skipped on later calls.
                        weekPredictionList = panchangList

                        commonPredictionAdapter =
                            CommonPredictionAdapter(
                                this
                            )
                        binding.predictionRecyclerView.layoutManager = LinearLayoutManager(
                            binding.predictionRecyclerView.context, RecyclerView.VERTICAL, false
                        )
                        binding.predictionRecyclerView.adapter = commonPredictionAdapter
                        commonPredictionAdapter?.updateList(weekPredictionList)
                        scrollRecyclerView()
                    }
                }
            }
        } else {
            // With a week already chosen, only a fresh adapter is built over the cached week
            // predictions and no data is requested.
            binding.errorLayout.visibility = View.GONE
            binding.predictionRecyclerView.visibility = View.VISIBLE
            binding.predictionLoader.root.visibility = View.GONE
            commonPredictionAdapter =
                CommonPredictionAdapter(this)
            binding.predictionRecyclerView.layoutManager = LinearLayoutManager(
                binding.predictionRecyclerView.context, RecyclerView.VERTICAL, false
            )
            binding.predictionRecyclerView.adapter = commonPredictionAdapter
            commonPredictionAdapter?.updateList(weekPredictionList)
            scrollRecyclerView()
        }
    }

    /**
     * Collection runs in `lifecycleScope`, so it stops when the fragment is destroyed. Each value
     * is passed to `function` in order.
     */
    private fun <T> Flow<T>.observe(function: (T) -> Unit) {
        lifecycleScope.launch {
            onEach {
                function(it)
            }.collect()
        }
    }

    private fun onPauseClicked() {
        // Toggle: when speech is ready and paused, resume it; in every other state, including not
        // ready, pause is called instead. Resuming needs a non-empty queue, so a paused manager
        // with nothing queued stays paused.
        if (textToSpeechManager.isReady() && textToSpeechManager.speakingState.value is SpeakingState.Paused) {
            if (textToSpeechManager.isReady() && textToSpeechManager.speechQueue.isNotEmpty()) {
                val manager: AudioFocusManager = textToSpeechManager.audioFocusManager
                // Request audio focus again unless it is already held
                if (manager.audioFocusState != 1) {
                    val request: AudioFocusRequest = manager.focusRequest
                    manager.audioManager.requestAudioFocus(request)
                }
                textToSpeechManager.resume()
            }
        } else textToSpeechManager.pause()
    }

    private fun predictionErrorView() {
        binding.errorLayout.visibility = View.VISIBLE
        binding.predictionRecyclerView.visibility = View.GONE
        binding.predictionLoader.root.visibility = View.GONE
        // A `vashishtLangId` of 1 selects the Hindi error text; any other value, or no customer at
        // all, falls back to English.
        if (HomeActivity.currentCustomerModel?.vashishtLangId == 1) {
            binding.errorText.text = getString(R.string.prediction_error_hindi)
        } else {
            binding.errorText.text = getString(R.string.prediction_error_english)
        }
    }
}

package com.draraZo.ui.fragments

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.draraZo.databinding.FragmentKundliBinding
import com.draraZo.ui.activity.HomeActivity
import com.draraZo.ui.adapter.KundaliVivaranAdapter
import com.draraZo.ui.customView.KundliView
import com.draraZo.utils.DateUtils
import com.draraZo.viewmodel.model.AntarDashaModel
import com.draraZo.viewmodel.model.HoroscopeMahadashaModel
import com.draraZo.viewmodel.model.KundliDashaModel
import com.draraZo.viewmodel.model.LuckMeterDataModel
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class KundliFragment : Fragment(), View.OnClickListener, KundliView.OnDiamondSelectedListener {
    companion object

    // Binding
    lateinit var binding: FragmentKundliBinding
    private var vedicVidhiList: ArrayList<KundliDashaModel> = ArrayList()
    private var kundaliVivaranAdapter: KundaliVivaranAdapter? = null
    private var luckMeterDataModel: LuckMeterDataModel? = null
    lateinit var mHomeActivity: HomeActivity
    private var isSouthChartEnable = false

    private fun setDashaData() {
        // Parsing and matching run on the IO dispatcher, and the list is only shown after
        // switching back to Main, because views must be touched on the main thread.
        lifecycleScope.launch(Dispatchers.IO) {
            var antarDasha: AntarDashaModel? = null
            var mahadasha: HoroscopeMahadashaModel? = null
            // One timestamp is read once and reused, so all three lookups test against the same
            // moment.
            val currentDate = Calendar.getInstance().time

            // Find Mahadasha that includes the current date, else take the first one
            mahadasha = HomeActivity.dashaDatesKundaliModel?.mahadashaList?.firstOrNull {
                val start = DateUtils.parseDate(it.startDate.toString(), "dd-MM-yyyy")
                val end = DateUtils.parseDate(it.endDate.toString(), "dd-MM-yyyy")
                DateUtils.isDateInRange(start, end, currentDate)
            } ?: HomeActivity.dashaDatesKundaliModel?.mahadashaList?.firstOrNull()

            // Find Antardasha that includes the current date, else take the first one
            antarDasha = HomeActivity.dashaDatesKundaliModel?.antardasha?.firstOrNull {
                val start = DateUtils.parseDate(it.startDate.toString(), "dd-MM-yyyy")
                val end = DateUtils.parseDate(it.endDate.toString(), "dd-MM-yyyy")
                DateUtils.isDateInRange(start, end, currentDate)
            } ?: HomeActivity.dashaDatesKundaliModel?.antardasha?.firstOrNull()

            // Find Pryantardasha of the selected dashas that includes the current date, else take the first one
            var pryantardasha: AntarDashaModel? =
                HomeActivity.dashaDatesKundaliModel?.pryatardasha?.firstOrNull {
                    // A pryantardasha only counts if its parent mahadasha and antardasha planets
                    // match the two picked above, so this lookup must run after both are chosen.
                    mahadasha?.planet == it.mahadashaplanet &&
                            antarDasha?.planet == it.antardashaplanet &&
                            DateUtils.isDateInRange(
                                DateUtils.parseDate(it.startDate.toString(), "dd-MM-yyyy"),
                                DateUtils.parseDate(it.endDate.toString(), "dd-MM-yyyy"),
                                currentDate
                            )
                } ?: HomeActivity.dashaDatesKundaliModel?.pryatardasha?.firstOrNull()

            // If no mahadasha was found, the safe call gives the text "null", which is what gets
            // parsed here; the same holds for every date below.
            val mahadashaEndDate =
                DateUtils.formatDate(
                    "dd MMM yyyy",
                    DateUtils.parseDate(mahadasha?.endDate.toString(), "dd-MM-yyyy")
                )
            val mahadashaStartDate =
                DateUtils.formatDate(
                    "dd MMM yyyy",
                    DateUtils.parseDate(mahadasha?.startDate.toString(), "dd-MM-yyyy")
                )
            val antardashaEndDate =
                DateUtils.formatDate(
                    "dd MMM yyyy",
                    DateUtils.parseDate(antarDasha?.endDate.toString(), "dd-MM-yyyy")
                )
            val antardashaStartDate =
                DateUtils.formatDate(
                    "dd MMM yyyy",
                    DateUtils.parseDate(antarDasha?.startDate.toString(), "dd-MM-yyyy")
                )
            val pryantardashaEndDate =
                DateUtils.formatDate(
                    "dd MMM yyyy",
                    DateUtils.parseDate(pryantardasha?.endDate.toString(), "dd-MM-yyyy")
                )
            val pryantardashaStartDate =
                DateUtils.formatDate(
                    "dd MMM yyyy",
                    DateUtils.parseDate(pryantardasha?.startDate.toString(), "dd-MM-yyyy")
                )

            // The list is rebuilt on each call, so values written into it by an earlier run do not
            // carry over.
            vedicVidhiList = getVedicVidhiList()
            // Indices 0, 1 and 2 must exist in the list from getVedicVidhiList(), or these writes
            // throw; they hold the mahadasha, antardasha and pryantardasha rows in that order.
            vedicVidhiList[0].apply {
                dashaValue = mahadasha?.planetname
                dashaRange = "$mahadashaStartDate - $mahadashaEndDate"
                planetId = mahadasha?.planet
            }
            vedicVidhiList[1].apply {
                dashaValue = antarDasha?.planetName
                dashaRange = "$antardashaStartDate - $antardashaEndDate"
                planetId = antarDasha?.planet
            }
            vedicVidhiList[2].apply {
                dashaValue = pryantardasha?.planetName
                dashaRange = "$pryantardashaStartDate - $pryantardashaEndDate"
                planetId = pryantardasha?.planet
            }
            // showDashaData reads vedicVidhiList, so it must run after all three rows are filled.
            withContext(Dispatchers.Main) {
                showDashaData()
            }

        }
    }

    private fun setGocharKundaliData() {
        // Each tab resets to the north chart: the switch is cleared, the diamond view is shown,
        // and the south planet list is hidden.
        isSouthChartEnable = false
        binding.chartSwitch.isChecked = false
        binding.kundliView.visibility = View.VISIBLE
        binding.southRashiChartBinding.planetRecyclerView.visibility = View.GONE
        binding.firstChartLayout.visibility = View.VISIBLE

        // Change selection tabs background
        selectedViewBackground(binding.gocharTxt)
        unSelectedViewBackground(binding.laganTxt)
        unSelectedViewBackground(binding.vashistTxt)
        unSelectedViewBackground(binding.varshphalTxt)
        // The tab backgrounds are updated before the chart and the vivaran grid are loaded.
        setChartValue("Gochar",false)
        setKundaliVivaranData()
    }

    private fun setKundaliVivaranData() {
        // With no luck meter data yet, this fetches it instead of filling the grid; the adapter is
        // only built once the model is set.
        if (luckMeterDataModel == null) {
            getLuckMeterData()
        } else {
            // A new adapter and grid layout are made on every tab switch, replacing the old ones.
            kundaliVivaranAdapter = KundaliVivaranAdapter(this)
            binding.houseRecyclerView.layoutManager = GridLayoutManager(mHomeActivity, 2)
            binding.houseRecyclerView.adapter = kundaliVivaranAdapter
            // The non-null assertion throws if the model exists but its deskValueList is null.
            kundaliVivaranAdapter?.items = filterLuckMeterDeskValue(luckMeterDataModel?.deskValueList!!)
            kundaliVivaranAdapter?.notifyDataSetChanged()
            kundaliVivaranAdapter?.notifyDataSetChanged()
            binding.houseRecyclerView.visibility = View.VISIBLE
            // Shows the grid and hides the shimmer placeholder only once real items are set.
            binding.dashaRow2ShimmerBinding.root.visibility = View.GONE
        }
    }

    private fun setLaganKundaliData() {
        isSouthChartEnable = false
        binding.chartSwitch.isChecked = false
        binding.kundliView.visibility = View.VISIBLE
        binding.southRashiChartBinding.planetRecyclerView.visibility = View.GONE
        binding.firstChartLayout.visibility = View.VISIBLE

        // Change selection tabs background
        selectedViewBackground(binding.laganTxt)
        unSelectedViewBackground(binding.gocharTxt)
        unSelectedViewBackground(binding.vashistTxt)
        unSelectedViewBackground(binding.varshphalTxt)
        // Same steps as the Gochar tab, but with the Lagan chart type.
        setChartValue("Lagan",false)
        setKundaliVivaranData()
    }

}

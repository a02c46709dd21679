/*
 * Performs the same id-to-slot mapping, casts, include wrapping and dirty-flag tracking as
 * FragmentKundliBindingImpl, as a separate FragmentKundliBinding subclass. The static table sends
 * each view id to an array index. mapBindings fills a 78-slot array from the root view. The
 * private constructor turns slots into typed views or include bindings for the superclass. One
 * synchronized long records whether a pass is pending until executeBindings clears it.
 */
package com.draraZo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.draraZo.R;

/**
 * Second concrete binding of the same base class. Its slot numbers and casts match the other
 * implementation one for one, so a change to the layout's view structure must be applied to both
 * tables and both constructors.
 */
public class FragmentKundliBindingSw800dpImpl extends FragmentKundliBinding  {

    /**
     * Keys are view ids and values are the slots that mapBindings fills. Each bindings[n] in the
     * private constructor relies on these numbers. If a slot moves without its read moving too, a
     * field receives the wrong view or null.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at -1 and is set to 1 by the constructor, so any instance reports a pending pass
     * until executeBindings zeroes it. Each access in this class is guarded by synchronized(this).
     */
    public long mDirtyFlags = -1L;

    static {
        // Only slots 9 to 76 are listed. The views at slots 0 to 8 are located by the tags data
        // binding places on the layout's own views, which is why those tags are cleared after
        // mapping.
        sViewsWithIds.put(R.id.rashiChartLayout, 9);
        sViewsWithIds.put(R.id.southRashiChartLayout, 10);
        sViewsWithIds.put(R.id.gharShimmerLayout, 11);
        sViewsWithIds.put(R.id.twelveGharShimmerLayout, 12);
        sViewsWithIds.put(R.id.gharRightArrowLayout, 13);
        sViewsWithIds.put(R.id.kundaliVivranShimmerLayout, 14);
        sViewsWithIds.put(R.id.vedicShimmerLayout, 15);
        sViewsWithIds.put(R.id.lalKitabVidhiShimmerLayout, 16);
        sViewsWithIds.put(R.id.categoryShimmerLayout, 17);
        sViewsWithIds.put(R.id.kundaliCategoryView, 18);
        sViewsWithIds.put(R.id.vashistTxt, 19);
        sViewsWithIds.put(R.id.laganTxt, 20);
        sViewsWithIds.put(R.id.gocharTxt, 21);
        sViewsWithIds.put(R.id.varshphalTxt, 22);
        sViewsWithIds.put(R.id.kundliView, 23);
        sViewsWithIds.put(R.id.chartLoadingLayout, 24);
        sViewsWithIds.put(R.id.progressBar, 25);
        sViewsWithIds.put(R.id.southRashiChartSTW, 26);
        sViewsWithIds.put(R.id.labelChkTxt, 27);
        sViewsWithIds.put(R.id.horoscopeNotesTxt, 28);
        sViewsWithIds.put(R.id.grahonKeHalatTxt, 29);
        sViewsWithIds.put(R.id.grahonKeHalatScrollView, 30);
        sViewsWithIds.put(R.id.gharKeHakatLayout, 31);
        sViewsWithIds.put(R.id.view, 32);
        sViewsWithIds.put(R.id.planetTxt, 33);
        sViewsWithIds.put(R.id.degreeTxt, 34);
        sViewsWithIds.put(R.id.rlNlSlSSLTxt, 35);
        sViewsWithIds.put(R.id.significatorTxt, 36);
        sViewsWithIds.put(R.id.grahonKeHalatRecyclerView, 37);
        sViewsWithIds.put(R.id.horizontalScrollbar, 38);
        sViewsWithIds.put(R.id.twelveGharLabelTxt, 39);
        sViewsWithIds.put(R.id.twelveGharScrollView, 40);
        sViewsWithIds.put(R.id.twelveGharHeaderLayout, 41);
        sViewsWithIds.put(R.id.houseTxt, 42);
        sViewsWithIds.put(R.id.gharDegreeTxt, 43);
        sViewsWithIds.put(R.id.gharRLNlSLSSLTxt, 44);
        sViewsWithIds.put(R.id.gharSignificatorTxt, 45);
        sViewsWithIds.put(R.id.gharNakSignificatorTxt, 46);
        sViewsWithIds.put(R.id.gharSubSignificatorTxt, 47);
        sViewsWithIds.put(R.id.viewline, 48);
        sViewsWithIds.put(R.id.twelveGharRecyclerView, 49);
        sViewsWithIds.put(R.id.twelveGharHorizontalScrollbar, 50);
        sViewsWithIds.put(R.id.kundaliVivaranTxt, 51);
        sViewsWithIds.put(R.id.kundliVivaranRecyclerView, 52);
        sViewsWithIds.put(R.id.vedicVidhiTxt, 53);
        sViewsWithIds.put(R.id.vedicVidhiRecyclerView, 54);
        sViewsWithIds.put(R.id.lalKitabVidhiTxt, 55);
        sViewsWithIds.put(R.id.lalKitabVidhiRecyclerView, 56);
        sViewsWithIds.put(R.id.categoryTxt, 57);
        sViewsWithIds.put(R.id.categoryAllLayout, 58);
        sViewsWithIds.put(R.id.categorySeeAllTxt, 59);
        sViewsWithIds.put(R.id.categoryArrowImg, 60);
        sViewsWithIds.put(R.id.categoryRecyclerView, 61);
        sViewsWithIds.put(R.id.productErrorTxt, 62);
        sViewsWithIds.put(R.id.guidelineVerticalLeft, 63);
        sViewsWithIds.put(R.id.guidelineVerticalRight, 64);
        sViewsWithIds.put(R.id.guideLineBottom, 65);
        sViewsWithIds.put(R.id.guideLineTop, 66);
        sViewsWithIds.put(R.id.secondGharShimmerBinding, 67);
        sViewsWithIds.put(R.id.secondScrollBar, 68);
        sViewsWithIds.put(R.id.allCategoryView, 69);
        sViewsWithIds.put(R.id.dashaRow1ShimmerBinding, 70);
        sViewsWithIds.put(R.id.secondDashaRow2ShimmerBinding, 73);
        sViewsWithIds.put(R.id.secondHorizontalScrollView, 74);
        sViewsWithIds.put(R.id.secondHorizontalShimmerBinding, 75);
        sViewsWithIds.put(R.id.shubhAshubhKundliView, 76);
    }

    /**
     * 78 slots: the highest index used is 77, so any smaller size would break the later lookups.
     */
    public FragmentKundliBindingSw800dpImpl(View root) {
        // The tree under root is walked once. With no DataBindingComponent and no included-layout
        // table supplied, each include's root view lands in its slot as a plain View for the
        // private constructor to wrap.
        this(root, ViewDataBinding.mapBindings(null, root, 78, null, sViewsWithIds));
    }
    /**
     * Every non-include slot is cast to the widget type the superclass constructor takes at that
     * position. For example, bindings[0] becomes the NestedScrollView and bindings[23] the
     * KundliView. A view of another type at that slot throws ClassCastException at construction.
     */
    private FragmentKundliBindingSw800dpImpl(View root, Object[] bindings) {
        // Include slots pass through their binding's static bind only when non-null. An include
        // that the inflated tree lacks therefore yields a null argument instead of a call on a
        // missing view.
        super(root
            , (android.widget.LinearLayout) bindings[58]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[61]
            , (android.widget.TextView) bindings[59]
            , (bindings[17] != null) ? com.draraZo.databinding.ItemHorizontalCategoryShimmerLayoutBinding.bind((android.view.View) bindings[17]) : null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (bindings[11] != null) ? com.draraZo.databinding.ItemGharShimmerLayoutBinding.bind((android.view.View) bindings[11]) : null
            , (android.widget.TextView) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[37]
            , (com.alvevex.android.standalonescrollbar.view.HorizontalScrollView2) bindings[30]
            , (com.alvevex.android.standalonescrollbar.StandaloneScrollBar) bindings[38]
            , (android.widget.TextView) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (bindings[14] != null) ? com.draraZo.databinding.ItemDashaShimmerLayoutRow2Binding.bind((android.view.View) bindings[14]) : null
            , (com.draraZo.ui.customView.KundliView) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[52]
            , (android.widget.TextView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[56]
            , (bindings[16] != null) ? com.draraZo.databinding.ItemDashaShimmerLayoutRow2Binding.bind((android.view.View) bindings[16]) : null
            , (android.widget.TextView) bindings[62]
            , (bindings[9] != null) ? com.draraZo.databinding.RashiChartLayoutBinding.bind((android.view.View) bindings[9]) : null
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (bindings[10] != null) ? com.draraZo.databinding.SouthRashiChartLayoutBinding.bind((android.view.View) bindings[10]) : null
            , (androidx.appcompat.widget.SwitchCompat) bindings[26]
            , (com.alvevex.android.standalonescrollbar.StandaloneScrollBar) bindings[50]
            , (androidx.recyclerview.widget.RecyclerView) bindings[49]
            , (com.alvevex.android.standalonescrollbar.view.HorizontalScrollView2) bindings[40]
            , (bindings[12] != null) ? com.draraZo.databinding.ItemGharShimmerLayoutBinding.bind((android.view.View) bindings[12]) : null
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (bindings[15] != null) ? com.draraZo.databinding.ItemDashaShimmerLayoutRow15Binding.bind((android.view.View) bindings[15]) : null
            , (androidx.recyclerview.widget.RecyclerView) bindings[54]
            , (android.view.View) bindings[48]
            , (bindings[67] != null) ? com.draraZo.databinding.ItemGharShimmerLayoutBinding.bind((android.view.View) bindings[67]) : null
            , (com.alvevex.android.standalonescrollbar.StandaloneScrollBar) bindings[68]
            , (android.view.View) bindings[69]
            , (bindings[70] != null) ? com.draraZo.databinding.ItemDashaShimmerLayoutRow2Binding.bind((android.view.View) bindings[70]) : null
            , (bindings[72] != null) ? com.draraZo.databinding.RashiChartLayoutBinding.bind((android.view.View) bindings[72]) : null
            , (bindings[73] != null) ? com.draraZo.databinding.ItemDashaShimmerLayoutRow2Binding.bind((android.view.View) bindings[73]) : null
            , (android.view.View) bindings[74]
            , (bindings[75] != null) ? com.draraZo.databinding.ItemHorizontalCategoryShimmerLayoutBinding.bind((android.view.View) bindings[75]) : null
            , (android.view.View) bindings[76]
            , (bindings[77] != null) ? com.draraZo.databinding.SouthRashiChartLayoutBinding.bind((android.view.View) bindings[77]) : null
            , (bindings[13] != null) ? com.draraZo.databinding.ItemTwelveGharArrowLayoutBinding.bind((android.view.View) bindings[13]) : null
            );
        // Each view placed through its tag gets that tag reset to null once it has been mapped.
        // The ConstraintLayouts at slots 1, 3 and 4 are reset too, although this binding keeps no
        // field for them.
        this.categoryLayout.setTag(null);
        this.gharLayout.setTag(null);
        this.kundaliVivaranLayout.setTag(null);
        this.lalKitabVidhiLayout.setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        ((ConstraintLayout) bindings[3]).setTag(null);
        ((ConstraintLayout) bindings[4]).setTag(null);
        this.rootLayout.setTag(null);
        this.vedicLayout.setTag(null);
        // Attaches this binding to the root view, so a lookup from that root later returns this
        // instance rather than creating another.
        setRootTag(root);
        // The flag is raised before requestRebind, so hasPendingBindings is true for the whole
        // wait until the first pass.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Queues executeBindings instead of calling it directly, so the flags remain at 1 until
        // the queued pass runs.
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        // No view property is set in this pass; zeroing the flags is all it does. From then on,
        // hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, the initial -1 included, is reported as a pending pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

}

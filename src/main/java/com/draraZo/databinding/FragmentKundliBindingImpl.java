/*
 * Connects an inflated fragment layout to the typed view fields of FragmentKundliBinding. A static
 * table maps view ids to slots in an array. The public constructor has ViewDataBinding.mapBindings
 * fill that array from the root view. The private constructor then casts each slot to its widget
 * type, or wraps an included layout with that layout's own binding class, and passes everything to
 * the superclass. A single long of dirty flags records whether a binding pass is pending: the
 * constructor sets it before asking for a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is nonzero.
 */
package com.draraZo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.draraZo.R;

/**
 * Concrete binding for one layout. The views it finds are handed to the superclass constructor and
 * reached afterwards through inherited fields such as rootLayout. This class adds only the
 * pending-pass bookkeeping.
 */
public class FragmentKundliBindingImpl extends FragmentKundliBinding  {

    /**
     * Shared by every instance and filled once by the static block. Each key is a view id and each
     * value is a slot index in the array that mapBindings returns, so every bindings[n] read in
     * the private constructor depends on these numbers. Changing a value here without changing the
     * matching index below hands the wrong view, or null, to a field, or makes a cast fail.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * A nonzero value means a binding pass is pending. It starts at -1 and the constructor sets it
     * to 1, so hasPendingBindings returns true from construction until executeBindings runs. Every
     * read and write of it in this class sits inside synchronized(this).
     */
    public long mDirtyFlags = -1L;

    static {
        // Slots 9 through 76 are located by view id. Slots 0 to 8 do not appear in this table, so
        // mapBindings must place those views by the tags data binding writes on the layout's own
        // views. The constructor clears those tags once mapping is done.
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
     * The size 78 must be one more than the highest slot used (77). A smaller size would make
     * those lookups fail.
     */
    public FragmentKundliBindingImpl(View root) {
        // mapBindings walks the view tree under root once and stores each matched view at its
        // slot. No DataBindingComponent and no included-layout table are passed, so the root of
        // each include arrives as a plain view, which the private constructor wraps itself.
        this(root, ViewDataBinding.mapBindings(null, root, 78, null, sViewsWithIds));
    }
    /**
     * Each plain slot is cast to the widget type its superclass parameter expects. For example,
     * slot 58, keyed to R.id.categoryAllLayout, becomes the first view argument as a LinearLayout.
     * A layout whose view at that slot has another type would throw ClassCastException here.
     */
    private FragmentKundliBindingImpl(View root, Object[] bindings) {
        // An included layout is bound through its binding's static bind only when its slot is
        // non-null. When that include is absent from the inflated tree, the matching argument is
        // null instead of bind being called on a missing view.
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
        // Views that mapBindings placed through their tags have those tags reset to null once
        // mapped. Slots 1, 3 and 4 get the same treatment even though no field keeps a reference
        // to them.
        this.categoryLayout.setTag(null);
        this.gharLayout.setTag(null);
        this.kundaliVivaranLayout.setTag(null);
        this.lalKitabVidhiLayout.setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        ((ConstraintLayout) bindings[3]).setTag(null);
        ((ConstraintLayout) bindings[4]).setTag(null);
        this.rootLayout.setTag(null);
        this.vedicLayout.setTag(null);
        // Stores this binding on the root view, so a later lookup from the same root can return
        // this instance instead of binding the tree again.
        setRootTag(root);
        // The flag is set before requestRebind, so hasPendingBindings already reports true while
        // the first pass waits to run.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for later rather than running it here. The flags therefore
        // stay at 1 until that pass happens.
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        // No view property is written here, so a pass consists only of resetting the flags. After
        // it, hasPendingBindings returns false until something sets a flag again.
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts, including the initial -1, so a pass is reported as pending
            // whichever bits are set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

}

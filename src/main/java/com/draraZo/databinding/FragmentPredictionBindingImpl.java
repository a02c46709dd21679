/*
 * Connects the prediction fragment layout to typed view references. ViewDataBinding.mapBindings
 * walks the inflated tree once and puts each view into an Object array, at the slot given by its
 * layout tag or by its id in sViewsWithIds. The private constructor casts those slots and passes
 * them to FragmentPredictionBinding, binding included layouts through their own bind methods. It
 * then clears the tags, registers itself on the root view and marks itself dirty. The layout binds
 * no variables, so executeBindings only resets the dirty flag.
 */
package com.draraZo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.alvevex.android.standalonescrollbar.view.HorizontalScrollView2;
import com.draraZo.R;

/**
 * Every view this class finds is passed up to the FragmentPredictionBinding constructor; the only
 * state this class keeps itself is the dirty flag.
 */
public class FragmentPredictionBindingImpl extends FragmentPredictionBinding {

    /**
     * Maps a view's resource id to its slot in the array that mapBindings fills. Slots 0 to 3 are
     * not listed here because those views are found through their layout tags. Any slot that has
     * no matching view in the inflated tree stays null.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each slot number must match the index the private constructor reads. For example,
        // kundliView is put in slot 29, so bindings[29] is cast to KundliView. If a slot is
        // changed here but not there, the wrong view reaches the wrong argument, which usually
        // fails with a ClassCastException.
        sViewsWithIds.put(R.id.rashiChartLayout, 4);
        sViewsWithIds.put(R.id.shimmerLayout, 5);
        sViewsWithIds.put(R.id.gharShimmerLayout, 6);
        sViewsWithIds.put(R.id.gharRightArrowLayout, 7);
        sViewsWithIds.put(R.id.filterDataLayout, 8);
        sViewsWithIds.put(R.id.dashLayout, 9);
        sViewsWithIds.put(R.id.mahaDashaLayout, 10);
        sViewsWithIds.put(R.id.mahaDashaImg, 11);
        sViewsWithIds.put(R.id.mahaDashaNameTxt, 12);
        sViewsWithIds.put(R.id.dashaRangeTxt, 13);
        sViewsWithIds.put(R.id.mahadashaRippleImg, 14);
        sViewsWithIds.put(R.id.antarDashaLayout, 15);
        sViewsWithIds.put(R.id.antarDashaImg, 16);
        sViewsWithIds.put(R.id.antarDashaNameTxt, 17);
        sViewsWithIds.put(R.id.antarDashaRangeTxt, 18);
        sViewsWithIds.put(R.id.antardashaRippleImg, 19);
        sViewsWithIds.put(R.id.pratyantarDashaLayout, 20);
        sViewsWithIds.put(R.id.pratyantarDashaImg, 21);
        sViewsWithIds.put(R.id.pratyantarDashaNameTxt, 22);
        sViewsWithIds.put(R.id.pratyantarDashaRangeTxt, 23);
        sViewsWithIds.put(R.id.pratyantardashaRippleImg, 24);
        sViewsWithIds.put(R.id.dashaLabelTxt, 25);
        sViewsWithIds.put(R.id.dateListRecyclerView, 26);
        sViewsWithIds.put(R.id.varshAntarDateListRecyclerView, 27);
        sViewsWithIds.put(R.id.predictionLayout, 28);
        sViewsWithIds.put(R.id.kundliView, 29);
        sViewsWithIds.put(R.id.chartLoadingLayout, 30);
        sViewsWithIds.put(R.id.progressBar, 31);
        sViewsWithIds.put(R.id.viewChartImg, 32);
        sViewsWithIds.put(R.id.predictionRecyclerView, 33);
        sViewsWithIds.put(R.id.errorViewLayout, 34);
        sViewsWithIds.put(R.id.errorImg, 35);
        sViewsWithIds.put(R.id.errorHeaderTxt, 36);
        sViewsWithIds.put(R.id.twelveGharScrollView, 37);
        sViewsWithIds.put(R.id.twelveGharHeaderLayout, 38);
        sViewsWithIds.put(R.id.houseTxt, 39);
        sViewsWithIds.put(R.id.gharDegreeTxt, 40);
        sViewsWithIds.put(R.id.gharRLNlSLSSLTxt, 41);
        sViewsWithIds.put(R.id.gharSignificatorTxt, 42);
        sViewsWithIds.put(R.id.gharNakSignificatorTxt, 43);
        sViewsWithIds.put(R.id.gharSubSignificatorTxt, 44);
        sViewsWithIds.put(R.id.viewline, 45);
        sViewsWithIds.put(R.id.twelveGharRecyclerView, 46);
        sViewsWithIds.put(R.id.horizontalScrollbar, 47);
        sViewsWithIds.put(R.id.arrowPredictionLayout, 48);
        sViewsWithIds.put(R.id.downArrowImg, 49);
        sViewsWithIds.put(R.id.guidelineVerticalLeft, 50);
        sViewsWithIds.put(R.id.guidelineVerticalRight, 51);
        sViewsWithIds.put(R.id.guideLineBottom, 52);
        sViewsWithIds.put(R.id.guideLineTop, 53);
        sViewsWithIds.put(R.id.twelveGharHeader, 54);
        sViewsWithIds.put(R.id.antarDashaLevel, 55);
        sViewsWithIds.put(R.id.blankChartLayout, 56);
        sViewsWithIds.put(R.id.chartLayout, 57);
        sViewsWithIds.put(R.id.layoutChart, 58);
        sViewsWithIds.put(R.id.layoutDasha, 59);
        sViewsWithIds.put(R.id.layoutDashaSelection, 60);
        sViewsWithIds.put(R.id.layoutGhar, 61);
        sViewsWithIds.put(R.id.layoutNoPrediction, 62);
        sViewsWithIds.put(R.id.layoutPredictionError, 63);
        sViewsWithIds.put(R.id.layoutVarshfal, 64);
        sViewsWithIds.put(R.id.layoutYog, 65);
        sViewsWithIds.put(R.id.mahaDashaLevel, 66);
        sViewsWithIds.put(R.id.notesTxt, 67);
        sViewsWithIds.put(R.id.pratyantarDashaLevel, 68);
        sViewsWithIds.put(R.id.rvLkDasha, 69);
        sViewsWithIds.put(R.id.rvPrediction, 70);
        sViewsWithIds.put(R.id.tvDashaTitle, 71);
        sViewsWithIds.put(R.id.varshphalAntarDashaScrollView, 72);
    }

    /**
     * Takes a root view that is already inflated. mapBindings walks the tree only once, and its
     * array goes straight to the private constructor.
     */
    public FragmentPredictionBindingImpl(View root) {
        // The size 73 is one more than the highest slot, 72; adding a view with a higher slot
        // means raising this count too, or the array is too short.
        this(root, ViewDataBinding.mapBindings(null, root, 73, null, sViewsWithIds));
    }
    /**
     * Casts each slot to the type the super constructor expects. A null slot stays null, so a view
     * missing from this layout gives a null reference, while a view of a different type throws
     * ClassCastException. Slots 4 to 7 hold included layouts: each is wrapped by its own binding's
     * bind method only when present, and otherwise null is passed.
     */
    private FragmentPredictionBindingImpl(View root, Object[] bindings) {
        super(root
            , (android.widget.ImageView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[48]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[13]
            , (com.draraZo.ui.discretescrollview.DiscreteScrollView) bindings[26]
            , (android.widget.ImageView) bindings[49]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[36]
            , (android.widget.LinearLayout) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , bindings[7] != null ? com.draraZo.databinding.ItemTwelveGharArrowLayoutBinding.bind((android.view.View) bindings[7]) : null
            , bindings[6] != null ? com.draraZo.databinding.ItemGharShimmerLayoutBinding.bind((android.view.View) bindings[6]) : null
            , (com.alvevex.android.standalonescrollbar.StandaloneScrollBar) bindings[47]
            , (com.draraZo.ui.customView.KundliView) bindings[29]
            , (android.widget.ImageView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (androidx.core.widget.NestedScrollView) bindings[28]
            , (androidx.recyclerview.widget.RecyclerView) bindings[33]
            , bindings[5] != null ? com.draraZo.databinding.ItemPredictionShimmerLayoutBinding.bind((android.view.View) bindings[5]) : null
            , (androidx.recyclerview.widget.RecyclerView) bindings[46]
            , (HorizontalScrollView2) bindings[37]
            , (com.draraZo.ui.discretescrollview.DiscreteScrollView) bindings[27]
            , (android.widget.ImageView) bindings[32]
            , (android.view.View) bindings[45]
            , (android.view.View) bindings[54]
            , (android.view.View) bindings[55]
            , (android.view.View) bindings[56]
            , (android.view.View) bindings[57]
            , (android.view.View) bindings[58]
            , (android.view.View) bindings[59]
            , (android.view.View) bindings[60]
            , (android.view.View) bindings[61]
            , (android.view.View) bindings[62]
            , (android.view.View) bindings[63]
            , (android.view.View) bindings[64]
            , (android.view.View) bindings[65]
            , (android.view.View) bindings[66]
            , (android.widget.TextView) bindings[67]
            , (android.view.View) bindings[68]
            , (com.draraZo.ui.discretescrollview.DiscreteScrollView) bindings[69]
            , (android.view.View) bindings[70]
            , (android.widget.TextView) bindings[71]
            , (androidx.recyclerview.widget.RecyclerView) bindings[72]
            , (bindings[4] != null) ? com.draraZo.databinding.RashiChartLayoutBinding.bind((android.view.View) bindings[4]) : null
            );
        // bodyLayout and the views in slots 0, 1 and 3 carry binding tags so that mapBindings can
        // find them, and the tags are reset to null once mapping is done. These lines dereference
        // the views without a check, so a layout that lacks one of them throws
        // NullPointerException here.
        this.bodyLayout.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[1]).setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[3]).setTag(null);
        // Stores this binding on the root view, which is how the data binding library later finds
        // the existing binding for that view.
        setRootTag(root);
        // mark everything dirty and schedule the first binding pass
        synchronized (this) {
            // The field initializer sets every bit, but this body runs after it and replaces the
            // value with 1. From here until the first binding pass, hasPendingBindings reports
            // true.
            mDirtyFlags = 1L;
        }
        // Schedules the binding pass for later instead of calling executeBindings now; a caller
        // that needs it done immediately can call executePendingBindings.
        requestRebind();
    }

    /**
     * Reads the flag under the same instance lock that guards every write to it, and returns true
     * while any bit is set.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    /**
     * The layout has no variables or expressions, so there is nothing to write into the views. A
     * pass only clears the flag, and hasPendingBindings then returns false until the binding is
     * marked dirty again.
     */
    @Override
    protected final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}

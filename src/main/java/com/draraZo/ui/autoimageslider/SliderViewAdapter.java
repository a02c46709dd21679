package com.draraZo.ui.autoimageslider;

import android.view.View;
import android.view.ViewGroup;

/**
 * Supplies the pages of a {@link SliderView}: one view holder per page, bound on demand.
 */
public abstract class SliderViewAdapter<VH extends SliderViewAdapter.ViewHolder> {
    /**
     * Set by SliderView.setSliderAdapter; until then notifyDataSetChanged does nothing.
     */
    private SliderView sliderView;

    /** Wraps the view of one page. */
    public abstract static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }

    public abstract int getCount();

    /**
     * The slider calls this again on every data change, not only once.
     */
    public abstract VH onCreateViewHolder(ViewGroup parent);

    public abstract void onBindViewHolder(VH viewHolder, int position);

    /** Rebuilds the slider's current page after the items changed. */
    public void notifyDataSetChanged() {
        if (sliderView != null) {
            sliderView.onDataSetChanged();
        }
    }

    void attach(SliderView view) {
        sliderView = view;
    }
}

package com.draraZo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewbinding.ViewBindings;
import com.draraZo.R;
import com.draraZo.ui.shimmerlayout.ShimmerLayout;

/**
 * Data-binding base class for item_vedic_vidhi_layout.xml; ItemVedicVidhiLayoutBindingImpl finds the views by id and
 * tag and passes them in. The other public fields are names the screens use for the same
 * views, or views of the layout that the Impl does not map, looked up by id.
 */
public abstract class ItemVedicVidhiLayoutBinding extends BaseDataBinding {
  @NonNull
  public final ImageView dashaImg;

  @NonNull
  public final TextView dashaLabelTxt;

  @NonNull
  public final TextView dashaRangeTxt;

  @NonNull
  public final TextView dashaValueTxt;

  @NonNull
  public final ConstraintLayout kundliDashaLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ShimmerLayout shimmerViewLayout;

  @NonNull
  public final LinearLayout sunRiseSetLayout;

  @NonNull
  public final TextView sunRiseTimeTxt;

  @NonNull
  public final TextView sunSetTimeTxt;

  @NonNull
  public final CardView rootCard;

  @NonNull
  public final View hiddenView;

  @NonNull
  public final TextView chooseTxt1;

  @NonNull
  public final TextView chooseTxt2;

  @NonNull
  public final LinearLayout clickableLayout;

  @NonNull
  public final TextView dashaRangeTxt2;

  /** The same view as kundliDashaLayout. */
  @NonNull
  public final ConstraintLayout bgView;

  /** The same view as kundliDashaLayout. */
  @NonNull
  public final ConstraintLayout dashaBg;

  /** The same view as rootCard. */
  @NonNull
  public final CardView clickArea;

  /** The same view as rootCard. */
  @NonNull
  public final CardView rootLayout;

  /** The same view as dashaRangeTxt. */
  @NonNull
  public final TextView rangeTxt;

  /** The same view as dashaLabelTxt. */
  @NonNull
  public final TextView titleTxt;

  /** The same view as dashaValueTxt. */
  @NonNull
  public final TextView valueTxt;

  /**
   * Eleven views come from the Impl and five more are found by id below. Seven aliases repeat
   * references: kundliDashaLayout and rootCard each get two extra names.
   */
  protected ItemVedicVidhiLayoutBinding(
      View _root, ImageView dashaImg, TextView dashaLabelTxt, TextView dashaRangeTxt,
      TextView dashaValueTxt, ConstraintLayout kundliDashaLayout, ProgressBar progressBar,
      ShimmerLayout shimmerViewLayout, LinearLayout sunRiseSetLayout, TextView sunRiseTimeTxt,
      TextView sunSetTimeTxt, CardView rootCard) {
    super(null, _root, 0);
    this.dashaImg = dashaImg;
    this.dashaLabelTxt = dashaLabelTxt;
    this.dashaRangeTxt = dashaRangeTxt;
    this.dashaValueTxt = dashaValueTxt;
    this.kundliDashaLayout = kundliDashaLayout;
    this.progressBar = progressBar;
    this.shimmerViewLayout = shimmerViewLayout;
    this.sunRiseSetLayout = sunRiseSetLayout;
    this.sunRiseTimeTxt = sunRiseTimeTxt;
    this.sunSetTimeTxt = sunSetTimeTxt;
    this.rootCard = rootCard;
    // These five ids are searched under the root with findChildViewById. It returns null when the
    // layout holds no view with that id.
    this.hiddenView = ViewBindings.findChildViewById(_root, R.id.hiddenView);
    this.chooseTxt1 = ViewBindings.findChildViewById(_root, R.id.chooseTxt1);
    this.chooseTxt2 = ViewBindings.findChildViewById(_root, R.id.chooseTxt2);
    this.clickableLayout = ViewBindings.findChildViewById(_root, R.id.clickableLayout);
    this.dashaRangeTxt2 = ViewBindings.findChildViewById(_root, R.id.dashaRangeTxt2);
    // bgView and dashaBg both point at kundliDashaLayout, and clickArea and rootLayout both point
    // at rootCard. A listener or background set through any of these names replaces one set
    // through the others.
    this.bgView = kundliDashaLayout;
    this.dashaBg = kundliDashaLayout;
    this.clickArea = rootCard;
    this.rootLayout = rootCard;
    this.rangeTxt = dashaRangeTxt;
    this.titleTxt = dashaLabelTxt;
    this.valueTxt = dashaValueTxt;
  }

  @NonNull
  public static ItemVedicVidhiLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the component set through DataBindingUtil.setDefaultComponent, or null when none was
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static ItemVedicVidhiLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemVedicVidhiLayoutBinding>inflateInternal(inflater, R.layout.item_vedic_vidhi_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVedicVidhiLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVedicVidhiLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, layout_ attributes on the layout's top view are not resolved and the view
    // stays detached.
    return ViewDataBinding.<ItemVedicVidhiLayoutBinding>inflateInternal(inflater, R.layout.item_vedic_vidhi_layout, null, false, component);
  }

  public static ItemVedicVidhiLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVedicVidhiLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_vedic_vidhi_layout, since the binding is
    // picked by that layout id.
    return (ItemVedicVidhiLayoutBinding)bind(component, view, R.layout.item_vedic_vidhi_layout);
  }
}

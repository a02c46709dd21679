package com.draraZo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.draraZo.R;

/**
 * Data-binding base class for item_twelve_ghar_list.xml; ItemTwelveGharListBindingImpl finds the views by id and
 * tag and passes them in. The other public fields are names the screens use for the same
 * views, or views of the layout that the Impl does not map, looked up by id.
 */
public abstract class ItemTwelveGharListBinding extends BaseDataBinding {
  @NonNull
  public final TextView degreeTxt;

  @NonNull
  public final TextView houseTxt;

  @NonNull
  public final TextView nakSigniTxt;

  @NonNull
  public final TextView rlNlSlSSLTxt;

  @NonNull
  public final TextView significatorTxt;

  @NonNull
  public final TextView subSigniTxt;

  @NonNull
  public final ConstraintLayout rootLayout;

  /** The same view as rootLayout. */
  @NonNull
  public final ConstraintLayout bgView;

  /** The same view as degreeTxt. */
  @NonNull
  public final TextView degreeHouseTxt;

  /** The same view as houseTxt. */
  @NonNull
  public final TextView houseNumberTxt;

  /** The same view as rlNlSlSSLTxt. */
  @NonNull
  public final TextView nakshatraLordsTxt;

  /** The same view as significatorTxt. */
  @NonNull
  public final TextView significatorsTxt;

  /**
   * Every field is filled from the Impl's parameters, and no id lookups happen here. nakSigniTxt
   * and subSigniTxt are the only views with no second name.
   */
  protected ItemTwelveGharListBinding(
      View _root, TextView degreeTxt, TextView houseTxt, TextView nakSigniTxt,
      TextView rlNlSlSSLTxt, TextView significatorTxt, TextView subSigniTxt,
      ConstraintLayout rootLayout) {
    super(null, _root, 0);
    this.degreeTxt = degreeTxt;
    this.houseTxt = houseTxt;
    this.nakSigniTxt = nakSigniTxt;
    this.rlNlSlSSLTxt = rlNlSlSSLTxt;
    this.significatorTxt = significatorTxt;
    this.subSigniTxt = subSigniTxt;
    this.rootLayout = rootLayout;
    // The alias fields hold the same references. Restyling or rebinding through either name acts
    // on the one view.
    this.bgView = rootLayout;
    this.degreeHouseTxt = degreeTxt;
    this.houseNumberTxt = houseTxt;
    this.nakshatraLordsTxt = rlNlSlSSLTxt;
    this.significatorsTxt = significatorTxt;
  }

  @NonNull
  public static ItemTwelveGharListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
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
  public static ItemTwelveGharListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTwelveGharListBinding>inflateInternal(inflater, R.layout.item_twelve_ghar_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTwelveGharListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTwelveGharListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, layout_ attributes on the layout's top view are not resolved and the view
    // stays detached until a caller adds it.
    return ViewDataBinding.<ItemTwelveGharListBinding>inflateInternal(inflater, R.layout.item_twelve_ghar_list, null, false, component);
  }

  public static ItemTwelveGharListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTwelveGharListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_twelve_ghar_list, since the binding is
    // picked by that layout id.
    return (ItemTwelveGharListBinding)bind(component, view, R.layout.item_twelve_ghar_list);
  }
}

package com.draraZo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import com.draraZo.R;

/**
 * Data-binding base class for fragment_address_list.xml; FragmentAddressListBindingImpl finds the views by id and
 * tag and passes them in. The other public fields are names the screens use for the same
 * views, or views of the layout that the Impl does not map, looked up by id.
 */
public abstract class FragmentAddressListBinding extends BaseDataBinding {
  @NonNull
  public final TextView addAddressTxt;

  @NonNull
  public final RecyclerView addressListRecyclerView;

  @NonNull
  public final AppCompatButton ctsBtn;

  @NonNull
  public final AppCompatTextView errorHeaderTxt;

  @NonNull
  public final AppCompatImageView errorImg;

  @NonNull
  public final AppCompatTextView errorTxt;

  @NonNull
  public final LinearLayout errorViewLayout;

  @NonNull
  public final ImageView infoImg;

  @NonNull
  public final TextView plusTxt;

  @NonNull
  public final TextView selectAddressTxt;

  @NonNull
  public final ItemAddressShimmerLayoutBinding shimmerLayout;

  @NonNull
  public final TextView needHelpTxt;

  @NonNull
  public final LinearLayout selectModeLayout;

  /** The same view as errorTxt. */
  @NonNull
  public final AppCompatTextView emptyText;

  /** The same view as errorHeaderTxt. */
  @NonNull
  public final AppCompatTextView emptyTitle;

  /** The same view as errorImg. */
  @NonNull
  public final AppCompatImageView imageView;

  /** The same view as addressListRecyclerView. */
  @NonNull
  public final RecyclerView listView;

  /** The same view as errorViewLayout. */
  @NonNull
  public final LinearLayout noItemLayout;

  /** The same view as shimmerLayout. */
  @NonNull
  public final ItemAddressShimmerLayoutBinding shimmer;

  /**
   * Only the views the Impl maps come in as parameters. needHelpTxt and selectModeLayout are
   * looked up below, and the remaining fields are aliases.
   */
  protected FragmentAddressListBinding(
      View _root, TextView addAddressTxt, RecyclerView addressListRecyclerView,
      AppCompatButton ctsBtn, AppCompatTextView errorHeaderTxt, AppCompatImageView errorImg,
      AppCompatTextView errorTxt, LinearLayout errorViewLayout, ImageView infoImg,
      TextView plusTxt, TextView selectAddressTxt, ItemAddressShimmerLayoutBinding shimmerLayout) {
    super(null, _root, 0);
    this.addAddressTxt = addAddressTxt;
    this.addressListRecyclerView = addressListRecyclerView;
    this.ctsBtn = ctsBtn;
    this.errorHeaderTxt = errorHeaderTxt;
    this.errorImg = errorImg;
    this.errorTxt = errorTxt;
    this.errorViewLayout = errorViewLayout;
    this.infoImg = infoImg;
    this.plusTxt = plusTxt;
    this.selectAddressTxt = selectAddressTxt;
    this.shimmerLayout = shimmerLayout;
    // These two are searched among the children of _root when the binding is built.
    // findChildViewById does not match _root itself, and it returns null when no child carries the
    // id.
    this.needHelpTxt = ViewBindings.findChildViewById(_root, R.id.needHelpTxt);
    this.selectModeLayout = ViewBindings.findChildViewById(_root, R.id.selectModeLayout);
    // emptyText, emptyTitle, imageView, listView and noItemLayout are assigned the same objects as
    // the error and list fields. A change made through one name shows through the other.
    this.emptyText = errorTxt;
    this.emptyTitle = errorHeaderTxt;
    this.imageView = errorImg;
    this.listView = addressListRecyclerView;
    this.noItemLayout = errorViewLayout;
    // shimmer aliases an included layout's binding, not a view. Its views are reached through that
    // binding's own fields.
    this.shimmer = shimmerLayout;
  }

  @NonNull
  public static FragmentAddressListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil. A null root leaves attachToRoot
    // with nothing to attach to.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static FragmentAddressListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddressListBinding>inflateInternal(inflater, R.layout.fragment_address_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddressListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddressListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places the root view.
    return ViewDataBinding.<FragmentAddressListBinding>inflateInternal(inflater, R.layout.fragment_address_list, null, false, component);
  }

  public static FragmentAddressListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddressListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of fragment_address_list.
    return (FragmentAddressListBinding)bind(component, view, R.layout.fragment_address_list);
  }
}

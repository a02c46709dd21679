package com.draraZo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewbinding.ViewBindings;
import com.draraZo.R;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Data-binding base class for item_member_layout.xml; ItemMemberLayoutBindingImpl finds the views by id and
 * tag and passes them in. The other public fields are names the screens use for the same
 * views, or views of the layout that the Impl does not map, looked up by id.
 */
public abstract class ItemMemberLayoutBinding extends BaseDataBinding {
  @NonNull
  public final TextView addressTxt;

  @NonNull
  public final TextView dateTimeTxt;

  @NonNull
  public final ImageView deleteAddImg;

  @NonNull
  public final View dividerView;

  @NonNull
  public final ImageView editAddImg;

  @NonNull
  public final TextView nameTxt;

  @NonNull
  public final TextView planExpireDateTxt;

  @NonNull
  public final ShapeableImageView profileImg;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView selectUserImg;

  @NonNull
  public final ImageView tickImg;

  @NonNull
  public final TextView userPlanTxt;

  @NonNull
  public final View badgeView;

  @NonNull
  public final LinearLayout checkLayout;

  @NonNull
  public final LinearLayout editLayout;

  @NonNull
  public final ImageView planIcon;

  @NonNull
  public final ImageView proIcon;

  /** The same view as selectUserImg. */
  @NonNull
  public final ImageView checkIcon;

  /** The same view as dateTimeTxt. */
  @NonNull
  public final TextView dobTxt;

  /** The same view as addressTxt. */
  @NonNull
  public final TextView placeTxt;

  /** The same view as tickImg. */
  @NonNull
  public final ImageView primaryIcon;

  /** The same view as dividerView. */
  @NonNull
  public final View colorBar;

  protected ItemMemberLayoutBinding(
      View _root, TextView addressTxt, TextView dateTimeTxt, ImageView deleteAddImg,
      View dividerView, ImageView editAddImg, TextView nameTxt, TextView planExpireDateTxt,
      ShapeableImageView profileImg, ConstraintLayout rootLayout, ImageView selectUserImg,
      ImageView tickImg, TextView userPlanTxt) {
    super(null, _root, 0);
    this.addressTxt = addressTxt;
    this.dateTimeTxt = dateTimeTxt;
    this.deleteAddImg = deleteAddImg;
    this.dividerView = dividerView;
    this.editAddImg = editAddImg;
    this.nameTxt = nameTxt;
    this.planExpireDateTxt = planExpireDateTxt;
    this.profileImg = profileImg;
    this.rootLayout = rootLayout;
    this.selectUserImg = selectUserImg;
    this.tickImg = tickImg;
    this.userPlanTxt = userPlanTxt;
    this.badgeView = ViewBindings.findChildViewById(_root, R.id.badgeView);
    this.checkLayout = ViewBindings.findChildViewById(_root, R.id.checkLayout);
    this.editLayout = ViewBindings.findChildViewById(_root, R.id.editLayout);
    this.planIcon = ViewBindings.findChildViewById(_root, R.id.planIcon);
    this.proIcon = ViewBindings.findChildViewById(_root, R.id.proIcon);
    this.checkIcon = selectUserImg;
    this.dobTxt = dateTimeTxt;
    this.placeTxt = addressTxt;
    this.primaryIcon = tickImg;
    this.colorBar = dividerView;
  }

  @NonNull
  public static ItemMemberLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static ItemMemberLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMemberLayoutBinding>inflateInternal(inflater, R.layout.item_member_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMemberLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMemberLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemMemberLayoutBinding>inflateInternal(inflater, R.layout.item_member_layout, null, false, component);
  }

  public static ItemMemberLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMemberLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMemberLayoutBinding)bind(component, view, R.layout.item_member_layout);
  }
}

package com.draraZo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
 * Data-binding base class for item_member_layout1.xml; ItemMemberLayout1BindingImpl finds the views by id and
 * tag and passes them in. The other public fields are names the screens use for the same
 * views, or views of the layout that the Impl does not map, looked up by id.
 */
public abstract class ItemMemberLayout1Binding extends BaseDataBinding {
  @NonNull
  public final TextView addressTxt;

  @NonNull
  public final TextView dateTimeTxt;

  @NonNull
  public final ImageView deleteAddImg;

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
  public final ImageView tickImg;

  @NonNull
  public final TextView userPlanTxt;

  @NonNull
  public final ImageView imgPrimary;

  @NonNull
  public final ImageView imgUpgrade;

  /** The same view as tickImg. */
  @NonNull
  public final ImageView imgCheck;

  /** The same view as profileImg. */
  @NonNull
  public final ShapeableImageView imgMemberBg;

  /** The same view as rootLayout. */
  @NonNull
  public final ConstraintLayout llMember;

  /** The same view as dateTimeTxt. */
  @NonNull
  public final TextView tvDateTime;

  /** The same view as planExpireDateTxt. */
  @NonNull
  public final TextView tvExpireDate;

  /** The same view as nameTxt. */
  @NonNull
  public final TextView tvName;

  /** The same view as addressTxt. */
  @NonNull
  public final TextView tvPlace;

  /** The same view as userPlanTxt. */
  @NonNull
  public final TextView tvPlanName;

  protected ItemMemberLayout1Binding(
      View _root, TextView addressTxt, TextView dateTimeTxt, ImageView deleteAddImg,
      ImageView editAddImg, TextView nameTxt, TextView planExpireDateTxt,
      ShapeableImageView profileImg, ConstraintLayout rootLayout, ImageView tickImg,
      TextView userPlanTxt) {
    super(null, _root, 0);
    this.addressTxt = addressTxt;
    this.dateTimeTxt = dateTimeTxt;
    this.deleteAddImg = deleteAddImg;
    this.editAddImg = editAddImg;
    this.nameTxt = nameTxt;
    this.planExpireDateTxt = planExpireDateTxt;
    this.profileImg = profileImg;
    this.rootLayout = rootLayout;
    this.tickImg = tickImg;
    this.userPlanTxt = userPlanTxt;
    this.imgPrimary = ViewBindings.findChildViewById(_root, R.id.imgPrimary);
    this.imgUpgrade = ViewBindings.findChildViewById(_root, R.id.imgUpgrade);
    this.imgCheck = tickImg;
    this.imgMemberBg = profileImg;
    this.llMember = rootLayout;
    this.tvDateTime = dateTimeTxt;
    this.tvExpireDate = planExpireDateTxt;
    this.tvName = nameTxt;
    this.tvPlace = addressTxt;
    this.tvPlanName = userPlanTxt;
  }

  @NonNull
  public static ItemMemberLayout1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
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
  public static ItemMemberLayout1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMemberLayout1Binding>inflateInternal(inflater, R.layout.item_member_layout1, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMemberLayout1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMemberLayout1Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemMemberLayout1Binding>inflateInternal(inflater, R.layout.item_member_layout1, null, false, component);
  }

  public static ItemMemberLayout1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMemberLayout1Binding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMemberLayout1Binding)bind(component, view, R.layout.item_member_layout1);
  }
}

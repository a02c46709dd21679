package com.draraZo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.draraZo.R;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Data-binding base class for fragment_user_profile.xml; FragmentUserProfileBindingImpl finds the views by id and
 * tag and passes them in. The other public fields are names the screens use for the same
 * views, or views of the layout that the Impl does not map, looked up by id.
 */
public abstract class FragmentUserProfileBinding extends BaseDataBinding {
  /**
   * The subclass constructor passes these ten fields in. The six alias fields below hold the same
   * objects, so a change made through either name shows on one view.
   */
  @NonNull
  public final AppCompatImageView addMemberImg;

  @NonNull
  public final RecyclerView addMemberRecyclerView;

  @NonNull
  public final ImageView editUserProfileImg;

  @NonNull
  public final LinearLayout errorViewLayout;

  @NonNull
  public final TextView hindiAndIdTxt;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final AutoCompleteTextView searchProductEdt;

  @NonNull
  public final ItemMemberShimmerLayoutBinding shimmerLayout;

  @NonNull
  public final TextView userNameTxt;

  @NonNull
  public final ShapeableImageView userProfileImg;

  /** The same view as errorViewLayout. */
  @NonNull
  public final LinearLayout emptyViewLayout;

  /** The same view as searchProductEdt. */
  @NonNull
  public final AutoCompleteTextView etSearch;

  /** The same view as hindiAndIdTxt. */
  @NonNull
  public final TextView languageAndACNTxt;

  /** The same view as addMemberRecyclerView. */
  @NonNull
  public final RecyclerView memberProfileList;

  /** The same view as userProfileImg. */
  @NonNull
  public final ShapeableImageView profileImg;

  /** The same view as userNameTxt. */
  @NonNull
  public final TextView userNameTv;

  protected FragmentUserProfileBinding(
      View _root, AppCompatImageView addMemberImg, RecyclerView addMemberRecyclerView,
      ImageView editUserProfileImg, LinearLayout errorViewLayout, TextView hindiAndIdTxt,
      ConstraintLayout mainLayout, AutoCompleteTextView searchProductEdt,
      ItemMemberShimmerLayoutBinding shimmerLayout, TextView userNameTxt,
      ShapeableImageView userProfileImg) {
    super(null, _root, 0);
    this.addMemberImg = addMemberImg;
    this.addMemberRecyclerView = addMemberRecyclerView;
    this.editUserProfileImg = editUserProfileImg;
    this.errorViewLayout = errorViewLayout;
    this.hindiAndIdTxt = hindiAndIdTxt;
    this.mainLayout = mainLayout;
    this.searchProductEdt = searchProductEdt;
    this.shimmerLayout = shimmerLayout;
    this.userNameTxt = userNameTxt;
    this.userProfileImg = userProfileImg;
    // Aliases are copied from the constructor parameters, not looked up again, so the two names of
    // a pair can never point at different views.
    this.emptyViewLayout = errorViewLayout;
    this.etSearch = searchProductEdt;
    this.languageAndACNTxt = hindiAndIdTxt;
    this.memberProfileList = addMemberRecyclerView;
    this.profileImg = userProfileImg;
    this.userNameTv = userNameTxt;
  }

  /**
   * getDefaultComponent returns null unless a default component has been set, and null is accepted
   * here.
   */
  @NonNull
  public static FragmentUserProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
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
  public static FragmentUserProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Unlike the view-binding classes, attachToRoot is passed to the inflater as given.
    return ViewDataBinding.<FragmentUserProfileBinding>inflateInternal(inflater, R.layout.fragment_user_profile, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUserProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentUserProfileBinding>inflateInternal(inflater, R.layout.fragment_user_profile, null, false, component);
  }

  public static FragmentUserProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding type. A view bound to a different binding class would fail
    // this cast with ClassCastException.
    return (FragmentUserProfileBinding)bind(component, view, R.layout.fragment_user_profile);
  }
}

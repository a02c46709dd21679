package com.draraZo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.draraZo.R;

/**
 * Data-binding base class for fragment_acharya_suggestion.xml; FragmentAcharyaSuggestionBindingImpl finds the views by id and
 * tag and passes them in. The other public fields are names the screens use for the same
 * views, or views of the layout that the Impl does not map, looked up by id.
 */
public abstract class FragmentAcharyaSuggestionBinding extends BaseDataBinding {
  @NonNull
  public final AppCompatButton buyAllBtn;

  @NonNull
  public final TextView suggestFileTxt;

  @NonNull
  public final TextView suggestProductTxt;

  @NonNull
  public final TextView suggestRemediesTxt;

  @NonNull
  public final TextView suggestServiceTxt;

  @NonNull
  public final TextView totalFileTxt;

  @NonNull
  public final TextView totalProductTxt;

  @NonNull
  public final TextView totalRemediesTxt;

  @NonNull
  public final TextView totalServiceTxt;

  @NonNull
  public final TextView userBirthAndPlaceTxt;

  /**
   * userListView, view1, view3 and view4 are typed as plain View, so only View methods are
   * available on them without a cast.
   */
  @NonNull
  public final View userListView;

  @NonNull
  public final TextView userNameTxt;

  @NonNull
  public final View view1;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  /** The same view as userBirthAndPlaceTxt. */
  @NonNull
  public final TextView textDetail;

  /** The same view as userNameTxt. */
  @NonNull
  public final TextView textName;

  /** The same view as suggestProductTxt. */
  @NonNull
  public final TextView title1;

  /** The same view as suggestRemediesTxt. */
  @NonNull
  public final TextView title2;

  /** The same view as suggestFileTxt. */
  @NonNull
  public final TextView title3;

  /** The same view as suggestServiceTxt. */
  @NonNull
  public final TextView title4;

  /** The same view as totalFileTxt. */
  @NonNull
  public final TextView totalFiles;

  /** The same view as totalProductTxt. */
  @NonNull
  public final TextView totalProduct;

  /** The same view as totalRemediesTxt. */
  @NonNull
  public final TextView totalRemedies;

  /** The same view as totalServiceTxt. */
  @NonNull
  public final TextView totalService;

  /**
   * Ten of the fifteen views also get a second field name. buyAllBtn and the four View-typed
   * fields get none.
   */
  protected FragmentAcharyaSuggestionBinding(
      View _root, AppCompatButton buyAllBtn, TextView suggestFileTxt, TextView suggestProductTxt,
      TextView suggestRemediesTxt, TextView suggestServiceTxt, TextView totalFileTxt,
      TextView totalProductTxt, TextView totalRemediesTxt, TextView totalServiceTxt,
      TextView userBirthAndPlaceTxt, View userListView, TextView userNameTxt, View view1,
      View view3, View view4) {
    super(null, _root, 0);
    this.buyAllBtn = buyAllBtn;
    this.suggestFileTxt = suggestFileTxt;
    this.suggestProductTxt = suggestProductTxt;
    this.suggestRemediesTxt = suggestRemediesTxt;
    this.suggestServiceTxt = suggestServiceTxt;
    this.totalFileTxt = totalFileTxt;
    this.totalProductTxt = totalProductTxt;
    this.totalRemediesTxt = totalRemediesTxt;
    this.totalServiceTxt = totalServiceTxt;
    this.userBirthAndPlaceTxt = userBirthAndPlaceTxt;
    this.userListView = userListView;
    this.userNameTxt = userNameTxt;
    this.view1 = view1;
    this.view3 = view3;
    this.view4 = view4;
    // Aliases read the parameters, not the fields, so their order here does not matter. Each alias
    // and its source are one object.
    this.textDetail = userBirthAndPlaceTxt;
    this.textName = userNameTxt;
    // title1 to title4 do not follow the declaration order of the suggest fields. title1 is the
    // product text, title2 the remedies, title3 the file and title4 the service.
    this.title1 = suggestProductTxt;
    this.title2 = suggestRemediesTxt;
    this.title3 = suggestFileTxt;
    this.title4 = suggestServiceTxt;
    this.totalFiles = totalFileTxt;
    this.totalProduct = totalProductTxt;
    this.totalRemedies = totalRemediesTxt;
    this.totalService = totalServiceTxt;
  }

  @NonNull
  public static FragmentAcharyaSuggestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component from DataBindingUtil. With attachToRoot true, the new root is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static FragmentAcharyaSuggestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The component is passed through untyped and must be a DataBindingComponent or null.
    return ViewDataBinding.<FragmentAcharyaSuggestionBinding>inflateInternal(inflater, R.layout.fragment_acharya_suggestion, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAcharyaSuggestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAcharyaSuggestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root gets no layout params until it is added to a container.
    return ViewDataBinding.<FragmentAcharyaSuggestionBinding>inflateInternal(inflater, R.layout.fragment_acharya_suggestion, null, false, component);
  }

  public static FragmentAcharyaSuggestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAcharyaSuggestionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from fragment_acharya_suggestion.
    return (FragmentAcharyaSuggestionBinding)bind(component, view, R.layout.fragment_acharya_suggestion);
  }
}

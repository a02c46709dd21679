package com.draraZo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import com.draraZo.R;
import com.draraZo.ui.discretescrollview.DiscreteScrollView;

/**
 * Data-binding base class for fragment_prediction_common_list.xml; FragmentPredictionCommonListBindingImpl finds the views by id and
 * tag and passes them in. The other public fields are names the screens use for the same
 * views, or views of the layout that the Impl does not map, looked up by id.
 */
public abstract class FragmentPredictionCommonListBinding extends BaseDataBinding {
  @NonNull
  public final ImageView backwardDateImg;

  @NonNull
  public final View dateView;

  @NonNull
  public final Group dialyViewGroup;

  @NonNull
  public final AppCompatTextView errorHeaderTxt;

  @NonNull
  public final LinearLayout errorViewLayout;

  @NonNull
  public final ImageView forwardDateImg;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView planetNameTxt;

  @NonNull
  public final ConstraintLayout predictionContentLayout;

  @NonNull
  public final RecyclerView predictionRecyclerView;

  @NonNull
  public final ItemPredictionShimmerLayoutBinding shimmerLayout2;

  @NonNull
  public final TextView shubhSamayTxt;

  @NonNull
  public final DiscreteScrollView weekListRecyclerView;

  @NonNull
  public final ItemDashaHorizontalShimmerLayoutBinding weekShimmerLayout;

  /**
   * noDataLayout through errorImg are found by id here, not passed in. A layout without one of
   * these ids leaves that field null, and nothing in this class throws for it.
   */
  @NonNull
  public final ErrorViewLayoutBinding noDataLayout;

  @NonNull
  public final ErrorViewLayoutBinding dashaLayout;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final LinearLayout loaderLayout;

  @NonNull
  public final AppCompatButton btnClear;

  @NonNull
  public final CheckBox cbMonths;

  @NonNull
  public final LinearLayout rlPredictions;

  @NonNull
  public final AppCompatImageView errorImg;

  /** The same view as predictionRecyclerView. */
  @NonNull
  public final RecyclerView commonPredictionRecyclerView;

  /** The same view as predictionRecyclerView. */
  @NonNull
  public final RecyclerView recyclerView;

  /** The same view as predictionRecyclerView. */
  @NonNull
  public final RecyclerView rvPredictions;

  /** The same view as dateView. */
  @NonNull
  public final View calendarButton;

  /** The same view as forwardDateImg. */
  @NonNull
  public final ImageView nextDayButton;

  /** The same view as backwardDateImg. */
  @NonNull
  public final ImageView previousDayButton;

  /** The same view as shubhSamayTxt. */
  @NonNull
  public final TextView selectedDateText;

  /** The same view as shubhSamayTxt. */
  @NonNull
  public final TextView tvDate;

  /** The same view as dialyViewGroup. */
  @NonNull
  public final Group dailyDateLayout;

  /** The same view as errorViewLayout. */
  @NonNull
  public final LinearLayout errorLayout;

  /** The same view as errorViewLayout. */
  @NonNull
  public final LinearLayout noDataView;

  /** The same view as errorHeaderTxt. */
  @NonNull
  public final AppCompatTextView errorText;

  /** The same view as nestedScrollView. */
  @NonNull
  public final NestedScrollView scrollView;

  /** The same view as weekListRecyclerView. */
  @NonNull
  public final DiscreteScrollView weekRecyclerView;

  /** The same view as weekListRecyclerView. */
  @NonNull
  public final DiscreteScrollView mahaDashaRecyclerView;

  /** The same view as weekShimmerLayout. */
  @NonNull
  public final ItemDashaHorizontalShimmerLayoutBinding weekLoader;

  /** The same view as weekShimmerLayout. */
  @NonNull
  public final ItemDashaHorizontalShimmerLayoutBinding shimmerTop;

  /** The same view as shimmerLayout2. */
  @NonNull
  public final ItemPredictionShimmerLayoutBinding predictionLoader;

  /** The same view as shimmerLayout2. */
  @NonNull
  public final ItemPredictionShimmerLayoutBinding loadingLayout;

  /** The same view as shimmerLayout2. */
  @NonNull
  public final ItemPredictionShimmerLayoutBinding progress;

  /** The same view as shimmerLayout2. */
  @NonNull
  public final ItemPredictionShimmerLayoutBinding shimmerBottom;

  /** The same view as shimmerLayout2. */
  @NonNull
  public final ItemPredictionShimmerLayoutBinding shimmerLayout;

  /** The same view as predictionContentLayout. */
  @NonNull
  public final ConstraintLayout predictionLayout;

  /** The same view as planetNameTxt. */
  @NonNull
  public final TextView deskValueText;

  /** The same view as planetNameTxt. */
  @NonNull
  public final TextView tvDateRange;

  /**
   * Parameters are stored as given, and every alias below copies the same reference, so a null
   * passed in shows up under each of its names.
   */
  protected FragmentPredictionCommonListBinding(
      View _root, ImageView backwardDateImg, View dateView, Group dialyViewGroup,
      AppCompatTextView errorHeaderTxt, LinearLayout errorViewLayout, ImageView forwardDateImg,
      ConstraintLayout mainLayout, NestedScrollView nestedScrollView, TextView planetNameTxt,
      ConstraintLayout predictionContentLayout, RecyclerView predictionRecyclerView,
      ItemPredictionShimmerLayoutBinding shimmerLayout2, TextView shubhSamayTxt,
      DiscreteScrollView weekListRecyclerView,
      ItemDashaHorizontalShimmerLayoutBinding weekShimmerLayout) {
    super(null, _root, 0);
    this.backwardDateImg = backwardDateImg;
    this.dateView = dateView;
    this.dialyViewGroup = dialyViewGroup;
    this.errorHeaderTxt = errorHeaderTxt;
    this.errorViewLayout = errorViewLayout;
    this.forwardDateImg = forwardDateImg;
    this.mainLayout = mainLayout;
    this.nestedScrollView = nestedScrollView;
    this.planetNameTxt = planetNameTxt;
    this.predictionContentLayout = predictionContentLayout;
    this.predictionRecyclerView = predictionRecyclerView;
    this.shimmerLayout2 = shimmerLayout2;
    this.shubhSamayTxt = shubhSamayTxt;
    this.weekListRecyclerView = weekListRecyclerView;
    this.weekShimmerLayout = weekShimmerLayout;
    // An include is wrapped in ErrorViewLayoutBinding only when its view exists. Otherwise the
    // field stays null rather than ending the constructor with an exception.
    View noDataLayoutView = ViewBindings.findChildViewById(_root, R.id.noDataLayout);
    this.noDataLayout = noDataLayoutView != null ? ErrorViewLayoutBinding.bind(noDataLayoutView) : null;
    View dashaLayoutView = ViewBindings.findChildViewById(_root, R.id.dashaLayout);
    this.dashaLayout = dashaLayoutView != null ? ErrorViewLayoutBinding.bind(dashaLayoutView) : null;
    // findChildViewById searches below _root and yields null when no view carries the id.
    this.headerLayout = ViewBindings.findChildViewById(_root, R.id.headerLayout);
    this.titleLayout = ViewBindings.findChildViewById(_root, R.id.titleLayout);
    this.loaderLayout = ViewBindings.findChildViewById(_root, R.id.loaderLayout);
    this.btnClear = ViewBindings.findChildViewById(_root, R.id.btnClear);
    this.cbMonths = ViewBindings.findChildViewById(_root, R.id.cbMonths);
    this.rlPredictions = ViewBindings.findChildViewById(_root, R.id.rlPredictions);
    this.errorImg = ViewBindings.findChildViewById(_root, R.id.errorImg);
    // Aliases take the parameter, so they always hold the same object as the primary field. For
    // example, predictionRecyclerView has four names and shimmerLayout2 six, and a change made
    // through one name is seen through all of them.
    this.commonPredictionRecyclerView = predictionRecyclerView;
    this.recyclerView = predictionRecyclerView;
    this.rvPredictions = predictionRecyclerView;
    this.calendarButton = dateView;
    this.nextDayButton = forwardDateImg;
    this.previousDayButton = backwardDateImg;
    this.selectedDateText = shubhSamayTxt;
    this.tvDate = shubhSamayTxt;
    this.dailyDateLayout = dialyViewGroup;
    this.errorLayout = errorViewLayout;
    this.noDataView = errorViewLayout;
    this.errorText = errorHeaderTxt;
    this.scrollView = nestedScrollView;
    this.weekRecyclerView = weekListRecyclerView;
    this.mahaDashaRecyclerView = weekListRecyclerView;
    this.weekLoader = weekShimmerLayout;
    this.shimmerTop = weekShimmerLayout;
    this.predictionLoader = shimmerLayout2;
    this.loadingLayout = shimmerLayout2;
    this.progress = shimmerLayout2;
    this.shimmerBottom = shimmerLayout2;
    this.shimmerLayout = shimmerLayout2;
    this.predictionLayout = predictionContentLayout;
    this.deskValueText = planetNameTxt;
    this.tvDateRange = planetNameTxt;
  }

  /**
   * The default component is read from DataBindingUtil on each call, so the component in effect at
   * inflate time is the one passed on.
   */
  @NonNull
  public static FragmentPredictionCommonListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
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
  public static FragmentPredictionCommonListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // This goes through ViewDataBinding with this layout id, so the views are found by the Impl
    // rather than by a lookup method in this class.
    return ViewDataBinding.<FragmentPredictionCommonListBinding>inflateInternal(inflater, R.layout.fragment_prediction_common_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPredictionCommonListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params until it is added to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPredictionCommonListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentPredictionCommonListBinding>inflateInternal(inflater, R.layout.fragment_prediction_common_list, null, false, component);
  }

  /**
   * The view should come from fragment_prediction_common_list, since the layout id passed below
   * selects the binding built for it.
   */
  public static FragmentPredictionCommonListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPredictionCommonListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPredictionCommonListBinding)bind(component, view, R.layout.fragment_prediction_common_list);
  }
}

/*
 * Binds fragment_choghadiya_panchang to typed fields: an address row, date-stepping images,
 * sunrise and sunset texts, a progress bar and three RecyclerViews. Callers get an instance only
 * through inflate or bind. bind looks up fifteen child ids in a fixed order and calls the private
 * constructor only when every one is found, so each public field is a live view of the same tree.
 * The instance holds references only and keeps no other state.
 */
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.draraZo.R;

/**
 * View binding for fragment_choghadiya_panchang.xml.
 */
public final class FragmentChoghadiyaPanchangBinding implements ViewBinding {
  /**
   * Top of the inflated tree, exposed through getRoot. It is the view that inflate adds to a
   * parent when asked.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout changeAdressLayout;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final ImageView backwardDateImg;

  @NonNull
  public final LinearLayout dateView;

  @NonNull
  public final TextView shubhSamayTxt;

  @NonNull
  public final ImageView forwardDateImg;

  @NonNull
  public final ProgressBar otpProgressBar;

  @NonNull
  public final TextView sunRiseTimeTxt;

  @NonNull
  public final TextView sunSetTimeTxt;

  @NonNull
  public final TextView rahuLabletxt;

  @NonNull
  public final TextView rahuValuetimeTxt;

  /**
   * One of three separate RecyclerViews. Nothing here sets an adapter or a layout manager on any
   * of them.
   */
  @NonNull
  public final RecyclerView panchangRecyclerView;

  @NonNull
  public final TextView shubhAshubhLabelTxt;

  @NonNull
  public final RecyclerView shubhSamayRecyclerView;

  @NonNull
  public final RecyclerView ashubhSamayRecyclerView;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private FragmentChoghadiyaPanchangBinding(
      @NonNull ConstraintLayout rootView, @NonNull LinearLayout changeAdressLayout,
      @NonNull TextView addressText, @NonNull ImageView backwardDateImg,
      @NonNull LinearLayout dateView, @NonNull TextView shubhSamayTxt,
      @NonNull ImageView forwardDateImg, @NonNull ProgressBar otpProgressBar,
      @NonNull TextView sunRiseTimeTxt, @NonNull TextView sunSetTimeTxt,
      @NonNull TextView rahuLabletxt, @NonNull TextView rahuValuetimeTxt,
      @NonNull RecyclerView panchangRecyclerView, @NonNull TextView shubhAshubhLabelTxt,
      @NonNull RecyclerView shubhSamayRecyclerView,
      @NonNull RecyclerView ashubhSamayRecyclerView) {
    this.rootView = rootView;
    this.changeAdressLayout = changeAdressLayout;
    this.addressText = addressText;
    this.backwardDateImg = backwardDateImg;
    this.dateView = dateView;
    this.shubhSamayTxt = shubhSamayTxt;
    this.forwardDateImg = forwardDateImg;
    this.otpProgressBar = otpProgressBar;
    this.sunRiseTimeTxt = sunRiseTimeTxt;
    this.sunSetTimeTxt = sunSetTimeTxt;
    this.rahuLabletxt = rahuLabletxt;
    this.rahuValuetimeTxt = rahuValuetimeTxt;
    this.panchangRecyclerView = panchangRecyclerView;
    this.shubhAshubhLabelTxt = shubhAshubhLabelTxt;
    this.shubhSamayRecyclerView = shubhSamayRecyclerView;
    this.ashubhSamayRecyclerView = ashubhSamayRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChoghadiyaPanchangBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the root's layout_ attributes from the XML are not
    // turned into layout parameters. The caller adds getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChoghadiyaPanchangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's top view rather than the parent, which
    // is what bind expects as its root.
    View root = inflater.inflate(R.layout.fragment_choghadiya_panchang, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChoghadiyaPanchangBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The lookups run in declaration order, and a break leaves id at the first missing view. So if
    // both dateView and otpProgressBar are absent, the error names dateView.
    missingId: {
      // ViewBindings.findChildViewById searches the descendants of rootView, not rootView itself.
      id = R.id.changeAdressLayout;
      LinearLayout changeAdressLayout = ViewBindings.findChildViewById(rootView, id);
      if (changeAdressLayout == null) {
        break missingId;
      }

      id = R.id.addressText;
      TextView addressText = ViewBindings.findChildViewById(rootView, id);
      if (addressText == null) {
        break missingId;
      }

      id = R.id.backwardDateImg;
      ImageView backwardDateImg = ViewBindings.findChildViewById(rootView, id);
      if (backwardDateImg == null) {
        break missingId;
      }

      id = R.id.dateView;
      LinearLayout dateView = ViewBindings.findChildViewById(rootView, id);
      if (dateView == null) {
        break missingId;
      }

      id = R.id.shubhSamayTxt;
      TextView shubhSamayTxt = ViewBindings.findChildViewById(rootView, id);
      if (shubhSamayTxt == null) {
        break missingId;
      }

      id = R.id.forwardDateImg;
      ImageView forwardDateImg = ViewBindings.findChildViewById(rootView, id);
      if (forwardDateImg == null) {
        break missingId;
      }

      id = R.id.otpProgressBar;
      ProgressBar otpProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (otpProgressBar == null) {
        break missingId;
      }

      id = R.id.sunRiseTimeTxt;
      TextView sunRiseTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (sunRiseTimeTxt == null) {
        break missingId;
      }

      id = R.id.sunSetTimeTxt;
      TextView sunSetTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (sunSetTimeTxt == null) {
        break missingId;
      }

      id = R.id.rahuLabletxt;
      TextView rahuLabletxt = ViewBindings.findChildViewById(rootView, id);
      if (rahuLabletxt == null) {
        break missingId;
      }

      id = R.id.rahuValuetimeTxt;
      TextView rahuValuetimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (rahuValuetimeTxt == null) {
        break missingId;
      }

      id = R.id.panchangRecyclerView;
      RecyclerView panchangRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (panchangRecyclerView == null) {
        break missingId;
      }

      id = R.id.shubhAshubhLabelTxt;
      TextView shubhAshubhLabelTxt = ViewBindings.findChildViewById(rootView, id);
      if (shubhAshubhLabelTxt == null) {
        break missingId;
      }

      id = R.id.shubhSamayRecyclerView;
      RecyclerView shubhSamayRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (shubhSamayRecyclerView == null) {
        break missingId;
      }

      id = R.id.ashubhSamayRecyclerView;
      RecyclerView ashubhSamayRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (ashubhSamayRecyclerView == null) {
        break missingId;
      }

      // All fifteen views were found. The cast of rootView to ConstraintLayout is the only check
      // left, and it throws ClassCastException if the top view has another type.
      return new FragmentChoghadiyaPanchangBinding(
          (ConstraintLayout) rootView, changeAdressLayout, addressText, backwardDateImg, dateView,
          shubhSamayTxt, forwardDateImg, otpProgressBar, sunRiseTimeTxt, sunSetTimeTxt,
          rahuLabletxt, rahuValuetimeTxt, panchangRecyclerView, shubhAshubhLabelTxt,
          shubhSamayRecyclerView, ashubhSamayRecyclerView);
    }
    // Resolves the failing numeric id into its resource name, so the exception message says which
    // view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

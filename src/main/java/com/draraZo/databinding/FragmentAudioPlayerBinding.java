/*
 * Wraps an inflated fragment_audio_player layout in typed references to its views. inflate builds
 * the view tree and hands it to bind, which looks up each required child by id in a fixed order.
 * bind calls the private constructor only after all eight lookups succeed, so every instance holds
 * all of those views. Two extra fields reach the seek bar and the play image under other names,
 * and they point at the same objects.
 */
package com.draraZo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.draraZo.R;

/**
 * View binding for fragment_audio_player.xml.
 */
public final class FragmentAudioPlayerBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot. bind casts the given root to ConstraintLayout, so
   * a root of another type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView productImg;

  @NonNull
  public final TextView productNameTxt;

  @NonNull
  public final TextView productDesTxt;

  @NonNull
  public final SeekBar audioSeekBar;

  @NonNull
  public final TextView runningTimeTxt;

  @NonNull
  public final ImageView playAudioImg;

  @NonNull
  public final ImageView stopAudioImg;

  @NonNull
  public final TextView totalDurationText;

  /** The same view as audioSeekBar. */
  @NonNull
  public final SeekBar progressBar;

  /** The same view as playAudioImg. */
  @NonNull
  public final ImageView playButton;

  private FragmentAudioPlayerBinding(
      @NonNull ConstraintLayout rootView, @NonNull ImageView productImg,
      @NonNull TextView productNameTxt, @NonNull TextView productDesTxt,
      @NonNull SeekBar audioSeekBar, @NonNull TextView runningTimeTxt,
      @NonNull ImageView playAudioImg, @NonNull ImageView stopAudioImg,
      @NonNull TextView totalDurationText) {
    this.rootView = rootView;
    this.productImg = productImg;
    this.productNameTxt = productNameTxt;
    this.productDesTxt = productDesTxt;
    this.audioSeekBar = audioSeekBar;
    this.runningTimeTxt = runningTimeTxt;
    this.playAudioImg = playAudioImg;
    this.stopAudioImg = stopAudioImg;
    this.totalDurationText = totalDurationText;
    // Both names refer to one SeekBar, so a listener or progress set through progressBar acts on
    // the bar that audioSeekBar shows.
    this.progressBar = audioSeekBar;
    this.playButton = playAudioImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAudioPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean the root is not attached and gets no layout parameters from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAudioPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the returned view is the layout's own top view,
    // which bind expects. A given parent still supplies the layout parameters.
    View root = inflater.inflate(R.layout.fragment_audio_player, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAudioPlayerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step sets id before searching, so on a break the variable holds the first missing
    // view's id. For example, if productNameTxt is absent, id is R.id.productNameTxt and the later
    // views are never searched.
    missingId: {
      id = R.id.productImg;
      ImageView productImg = ViewBindings.findChildViewById(rootView, id);
      if (productImg == null) {
        break missingId;
      }

      id = R.id.productNameTxt;
      TextView productNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (productNameTxt == null) {
        break missingId;
      }

      id = R.id.productDesTxt;
      TextView productDesTxt = ViewBindings.findChildViewById(rootView, id);
      if (productDesTxt == null) {
        break missingId;
      }

      id = R.id.audioSeekBar;
      SeekBar audioSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (audioSeekBar == null) {
        break missingId;
      }

      id = R.id.runningTimeTxt;
      TextView runningTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (runningTimeTxt == null) {
        break missingId;
      }

      id = R.id.playAudioImg;
      ImageView playAudioImg = ViewBindings.findChildViewById(rootView, id);
      if (playAudioImg == null) {
        break missingId;
      }

      id = R.id.stopAudioImg;
      ImageView stopAudioImg = ViewBindings.findChildViewById(rootView, id);
      if (stopAudioImg == null) {
        break missingId;
      }

      id = R.id.totalDurationText;
      TextView totalDurationText = ViewBindings.findChildViewById(rootView, id);
      if (totalDurationText == null) {
        break missingId;
      }

      return new FragmentAudioPlayerBinding(
          (ConstraintLayout) rootView, productImg, productNameTxt, productDesTxt, audioSeekBar,
          runningTimeTxt, playAudioImg, stopAudioImg, totalDurationText);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message. It
    // does not look for the view again.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

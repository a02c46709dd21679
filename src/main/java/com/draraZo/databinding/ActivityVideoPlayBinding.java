/*
 * View binding for the video player screen, whose ConstraintLayout root holds an included toolbar,
 * a ProgressBar and a YouTubePlayerView. bind finds them in that order. It binds the toolbar
 * include through its own binding and throws naming the first missing id.
 */
package com.draraZo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.draraZo.R;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

public final class ActivityVideoPlayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ToolbarTitleBinding toolbar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final YouTubePlayerView youTubePlayerView;

  /**
   * The parameters follow the same order as bind's lookups. The root comes first.
   */
  public ActivityVideoPlayBinding(final ConstraintLayout rootView, final ToolbarTitleBinding toolbar,
      final ProgressBar progressBar, final YouTubePlayerView youTubePlayerView) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.progressBar = progressBar;
    this.youTubePlayerView = youTubePlayerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation. The parent, which must be non-null if attachToParent is
    // true, only supplies layout params before the root is added by hand.
    View root = inflater.inflate(R.layout.activity_video_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoPlayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // id follows each lookup so the failure message can name it.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The include is bound immediately, so a view missing inside the toolbar throws from
      // ToolbarTitleBinding.bind before the progress bar is checked.
      ToolbarTitleBinding binding_toolbar = ToolbarTitleBinding.bind(toolbar);

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.youTubePlayerView;
      // The player view is looked up last. A missing player aborts the bind after the toolbar was
      // already bound.
      YouTubePlayerView youTubePlayerView = ViewBindings.findChildViewById(rootView, id);
      if (youTubePlayerView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new ActivityVideoPlayBinding(
          (ConstraintLayout) rootView, binding_toolbar, progressBar, youTubePlayerView);
    }
    // Reached only by a break. For example, a missing progressBar yields "Missing required view
    // with ID: " plus that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

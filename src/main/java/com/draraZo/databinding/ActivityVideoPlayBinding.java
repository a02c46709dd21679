package com.draraZo.databinding;

import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

/**
 * Holds the toolbar, a progress bar and the player view.
 */
public final class ActivityVideoPlayBinding {
  public final ToolbarTitleBinding toolbar;

  public final ProgressBar progressBar;

  public final YouTubePlayerView youTubePlayerView;

  public ActivityVideoPlayBinding(final ConstraintLayout rootView, final ToolbarTitleBinding toolbar,
      final ProgressBar progressBar, final YouTubePlayerView youTubePlayerView) {
    this.toolbar = toolbar;
    this.progressBar = progressBar;
    this.youTubePlayerView = youTubePlayerView;
  }

}

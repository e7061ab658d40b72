/*
 * Holds the views of the video activity layout: a ConstraintLayout root, two ImageViews and an
 * ExoPlayer UI PlayerView. inflate inflates the layout detached, attaches it on request and passes
 * it to bind. bind resolves the three children in fixed order and throws a NullPointerException
 * naming the first missing id, so an instance built there always has all three.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvirex.discount.R;
import com.google.android.exoplayer2.ui.PlayerView;

public final class VideoActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView detailBack;

  @NonNull
  public final ImageView detailVideoPlay;

  @NonNull
  public final PlayerView playerView;

  public VideoActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView detailBack, @NonNull ImageView detailVideoPlay,
      @NonNull PlayerView playerView) {
    this.rootView = rootView;
    this.detailBack = detailBack;
    this.detailVideoPlay = detailVideoPlay;
    this.playerView = playerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false means parent only supplies layout params; a true attachToParent with a
    // null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups go detail_back, detail_video_play, playerView. If detail_video_play and playerView
      // are both missing, the message names only detail_video_play.
      id = R.id.detail_back;
      ImageView detailBack = ViewBindings.findChildViewById(rootView, id);
      if (detailBack == null) {
        break missingId;
      }

      id = R.id.detail_video_play;
      // Typed as ImageView, so a detail_video_play view of another type throws ClassCastException
      // here rather than reaching the missing-view branch.
      ImageView detailVideoPlay = ViewBindings.findChildViewById(rootView, id);
      if (detailVideoPlay == null) {
        break missingId;
      }

      id = R.id.playerView;
      // The playerView id must resolve to com.google.android.exoplayer2.ui.PlayerView or a
      // subclass of it.
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      // The ConstraintLayout cast on the root runs only after all three lookups succeed.
      return new VideoActivityBinding((ConstraintLayout) rootView, detailBack, detailVideoPlay,
          playerView);
    }
    // id still holds the failed lookup's id, and getResourceName turns it into the
    // package:id/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

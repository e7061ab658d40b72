/*
 * Binds slideshow_video_item, a ConstraintLayout root holding an ExoPlayer PlayerView and an
 * ImageView voiceBtn. inflate inflates the layout detached, optionally adds the root to parent,
 * and calls bind. bind looks up playerView, then voice_btn, and throws NullPointerException naming
 * the first id it cannot find.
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

public final class SlideshowVideoItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final ImageView voiceBtn;

  public SlideshowVideoItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull PlayerView playerView, @NonNull ImageView voiceBtn) {
    this.rootView = rootView;
    this.playerView = playerView;
    this.voiceBtn = voiceBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SlideshowVideoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SlideshowVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed because inflating with attachment returns the parent rather than the new
    // root, and bind needs the root.
    View root = inflater.inflate(R.layout.slideshow_video_item, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true; otherwise addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SlideshowVideoItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Example: if playerView is present but voice_btn is not, the block ends with id set to
    // R.id.voice_btn, and that resource name appears in the exception.
    missingId: {
      id = R.id.playerView;
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.voice_btn;
      ImageView voiceBtn = ViewBindings.findChildViewById(rootView, id);
      if (voiceBtn == null) {
        break missingId;
      }

      // Both children are non-null at this point; the cast throws ClassCastException if the view
      // given to bind has a different root type.
      return new SlideshowVideoItemBinding((ConstraintLayout) rootView, playerView, voiceBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

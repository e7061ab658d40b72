package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvirex.discount.R;

/**
 * Holds the views of base_layout_error. Construction only happens once both child lookups succeed.
 */
public final class ErrorLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatButton retryButton;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final AppCompatTextView errorText;

  public ErrorLayoutBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton retryButton,
      @NonNull LinearLayout container, @NonNull AppCompatTextView errorText) {
    this.rootView = rootView;
    this.retryButton = retryButton;
    this.container = container;
    this.errorText = errorText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ErrorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ErrorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attachment happens through addView, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.base_layout_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ErrorLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // On a missing view, id keeps the failing ID so the exception names it.
      id = R.id.btnRetry;
      AppCompatButton retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      // container is the root itself, so container and rootView are the same object. The cast
      // throws if the root is not a LinearLayout.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.textViewErrorStr;
      AppCompatTextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      return new ErrorLayoutBinding((LinearLayout) rootView, retryButton, container, errorText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds base_layout_error, a LinearLayout root holding a retry button and an error text view.
 * inflate builds the view tree and passes it to bind. bind resolves btnRetry and then
 * textViewErrorStr, and throws a NullPointerException with the resource name of the first one it
 * cannot find. The root is also exposed as llError, so callers can show or hide the whole error
 * panel through either field.
 */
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

public final class ErrorLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnRetry;

  @NonNull
  public final LinearLayout llError;

  @NonNull
  public final AppCompatTextView errorText;

  public ErrorLayoutBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton btnRetry,
      @NonNull LinearLayout llError, @NonNull AppCompatTextView errorText) {
    this.rootView = rootView;
    this.btnRetry = btnRetry;
    this.llError = llError;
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
    // The parent only supplies layout parameters here; attaching happens on the next line when
    // requested, so root stays the inflated LinearLayout.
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
      // Lookups run in field order, so if both views were missing the error names btnRetry,
      // because the first failure breaks out of the block.
      id = R.id.btnRetry;
      AppCompatButton btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      // llError is the root itself, so llError and rootView are the same object. The cast
      // throws if the root is not a LinearLayout.
      LinearLayout llError = (LinearLayout) rootView;

      id = R.id.textViewErrorStr;
      AppCompatTextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      return new ErrorLayoutBinding((LinearLayout) rootView, btnRetry, llError, errorText);
    }
    // id still holds the ID of the lookup that failed, so the message names the exact missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

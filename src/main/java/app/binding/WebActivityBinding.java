/*
 * Binds the web activity layout: a ConstraintLayout root, a nested header binding produced by
 * MineHeaderBinding.bind, a WebView, and an ImageView and TextView for a load error. bind looks up
 * header, web, web_load_error_icon and web_load_error_text in that order and throws on the first
 * one missing. The constructor stores each view once under its primary name and again under a
 * second name, so rootView and container, header and titleBar, errorIcon and webLoadErrorIcon, and
 * errorText and webLoadErrorText each hold the same reference.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvirex.discount.R;

public final class WebActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final MineHeaderBinding header;

  @NonNull
  public final WebView web;

  @NonNull
  public final ImageView errorIcon;

  @NonNull
  public final TextView errorText;

  /**
   * header, errorIcon and errorText under the names the lite WebActivity uses.
   */
  @NonNull
  public final MineHeaderBinding titleBar;

  @NonNull
  public final ImageView webLoadErrorIcon;

  @NonNull
  public final TextView webLoadErrorText;

  /**
   * The four paired fields receive the same argument references, so each pair refers to one object
   * and no view is duplicated.
   */
  public WebActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull MineHeaderBinding header,
      @NonNull WebView web, @NonNull ImageView errorIcon, @NonNull TextView errorText) {
    this.rootView = rootView;
    this.container = container;
    this.header = header;
    this.web = web;
    this.errorIcon = errorIcon;
    this.errorText = errorText;
    this.titleBar = header;
    this.webLoadErrorIcon = errorIcon;
    this.webLoadErrorText = errorText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps parent from adopting the view during inflation; addView attaches it
    // only when asked, and throws NullPointerException for a null parent.
    View root = inflater.inflate(R.layout.activity_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebActivityBinding bind(@NonNull View rootView) {
    // Cast before any lookup, so a root that is not a ConstraintLayout fails with
    // ClassCastException even when every child exists.
    ConstraintLayout root = (ConstraintLayout) rootView;
    int id;
    missingId: {
      id = R.id.header;
      // Fetched as a plain View because it is handed to MineHeaderBinding.bind rather than stored
      // directly.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Runs before the web lookup. If MineHeaderBinding.bind throws, the later lookups never run
      // and its exception propagates unchanged.
      MineHeaderBinding binding_header = MineHeaderBinding.bind(header);

      id = R.id.web;
      WebView web = ViewBindings.findChildViewById(rootView, id);
      if (web == null) {
        break missingId;
      }

      // The layout ids web_load_error_icon and web_load_error_text become the constructor's
      // errorIcon and errorText arguments.
      id = R.id.web_load_error_icon;
      ImageView webLoadErrorIcon = ViewBindings.findChildViewById(rootView, id);
      if (webLoadErrorIcon == null) {
        break missingId;
      }

      id = R.id.web_load_error_text;
      TextView webLoadErrorText = ViewBindings.findChildViewById(rootView, id);
      if (webLoadErrorText == null) {
        break missingId;
      }

      // root and rootView are the same object, passed as both the root and the container.
      return new WebActivityBinding((ConstraintLayout) rootView, root, binding_header, web,
          webLoadErrorIcon, webLoadErrorText);
    }
    // id still holds the id that failed, e.g. R.id.web when the WebView is absent, and
    // getResourceName gives its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvirex.discount.R;

/**
 * View binding for R.layout.seckill_tab, a flash-sale session tab: start time and status.
 */
public final class SeckillTabBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvStatus;

  public SeckillTabBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTime,
      @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.tvTime = tvTime;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeckillTabBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.seckill_tab, null, false));
  }

  @NonNull
  public static SeckillTabBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      return new SeckillTabBinding((LinearLayout) rootView, tvTime, tvStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

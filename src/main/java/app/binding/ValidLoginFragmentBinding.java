/*
 * Gathers the sixteen child views of the valid-login fragment layout, plus its ConstraintLayout
 * root, into one holder of final fields. inflate always inflates detached, optionally attaches,
 * then delegates to bind. bind resolves each child by id in a fixed order and throws on the first
 * one absent, so no field of an instance built there is null. Callers reach every view through the
 * public fields and getRoot.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvirex.discount.R;

public final class ValidLoginFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button loginButton;

  @NonNull
  public final CheckBox agreeCheckBox;

  @NonNull
  public final CardView phoneCard;

  @NonNull
  public final CardView validCodeCard;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etValidCode;

  @NonNull
  public final ImageButton ibPhoneClear;

  @NonNull
  public final ImageView decorImage;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlProgress;

  @NonNull
  public final TextView tvAgreeTip;

  @NonNull
  public final TextView haveToAgreeText;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView tvObtainValidCode;

  @NonNull
  public final TextView tvWaitTime;

  /**
   * Only assigns; it checks none of its arguments, so the non-null guarantee comes from bind, not
   * from this constructor.
   */
  public ValidLoginFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button loginButton, @NonNull CheckBox agreeCheckBox, @NonNull CardView phoneCard,
      @NonNull CardView validCodeCard, @NonNull EditText etPhone,
      @NonNull EditText etValidCode, @NonNull ImageButton ibPhoneClear,
      @NonNull ImageView decorImage, @NonNull ImageButton closeButton,
      @NonNull ProgressBar progressBar, @NonNull RelativeLayout rlProgress,
      @NonNull TextView tvAgreeTip, @NonNull TextView haveToAgreeText,
      @NonNull TextView labelText, @NonNull TextView tvObtainValidCode,
      @NonNull TextView tvWaitTime) {
    this.rootView = rootView;
    this.loginButton = loginButton;
    this.agreeCheckBox = agreeCheckBox;
    this.phoneCard = phoneCard;
    this.validCodeCard = validCodeCard;
    this.etPhone = etPhone;
    this.etValidCode = etValidCode;
    this.ibPhoneClear = ibPhoneClear;
    this.decorImage = decorImage;
    this.closeButton = closeButton;
    this.progressBar = progressBar;
    this.rlProgress = rlProgress;
    this.tvAgreeTip = tvAgreeTip;
    this.haveToAgreeText = haveToAgreeText;
    this.labelText = labelText;
    this.tvObtainValidCode = tvObtainValidCode;
    this.tvWaitTime = tvWaitTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ValidLoginFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ValidLoginFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps parent from adopting the view during inflation. addView then
    // attaches it only when requested, and a null parent with true throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_valid_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ValidLoginFragmentBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress. After a break it still holds the id whose view was
    // missing, which the code after the block turns into the exception message.
    int id;
    missingId: {
      // Order matters for reporting: with both cv_phone and tv_wait_time absent, the block breaks
      // at cv_phone and the message names that id alone.
      id = R.id.bt_login;
      Button loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.cb_agree;
      CheckBox agreeCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (agreeCheckBox == null) {
        break missingId;
      }

      id = R.id.cv_phone;
      // cv_phone and cv_valid_code must both be androidx CardViews; a view of another type with
      // either id throws ClassCastException on assignment.
      CardView phoneCard = ViewBindings.findChildViewById(rootView, id);
      if (phoneCard == null) {
        break missingId;
      }

      id = R.id.cv_valid_code;
      CardView validCodeCard = ViewBindings.findChildViewById(rootView, id);
      if (validCodeCard == null) {
        break missingId;
      }

      id = R.id.et_phone;
      // et_phone and et_valid_code are both typed as EditText, so each id must belong to an
      // EditText or a subclass of it.
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_valid_code;
      EditText etValidCode = ViewBindings.findChildViewById(rootView, id);
      if (etValidCode == null) {
        break missingId;
      }

      id = R.id.ib_phone_clear;
      // ib_phone_clear must be an ImageButton. imageView4, looked up next, accepts any ImageView,
      // an ImageButton included.
      ImageButton ibPhoneClear = ViewBindings.findChildViewById(rootView, id);
      if (ibPhoneClear == null) {
        break missingId;
      }

      id = R.id.imageView4;
      // The layout id imageView4 is stored in the field decorImage.
      ImageView decorImage = ViewBindings.findChildViewById(rootView, id);
      if (decorImage == null) {
        break missingId;
      }

      id = R.id.nav_close_black;
      // The layout id nav_close_black is stored in the field closeButton and must be an
      // ImageButton.
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rl_progress;
      // rl_progress must be a RelativeLayout specifically; another container type with this id
      // throws ClassCastException.
      RelativeLayout rlProgress = ViewBindings.findChildViewById(rootView, id);
      if (rlProgress == null) {
        break missingId;
      }

      id = R.id.tv_agree_tip;
      TextView tvAgreeTip = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreeTip == null) {
        break missingId;
      }

      id = R.id.tv_have_to_agree;
      // tv_have_to_agree is stored as haveToAgreeText and tv_label as labelText, while the other
      // tv_ ids keep field names derived from their ids.
      TextView haveToAgreeText = ViewBindings.findChildViewById(rootView, id);
      if (haveToAgreeText == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.tv_obtain_valid_code;
      TextView tvObtainValidCode = ViewBindings.findChildViewById(rootView, id);
      if (tvObtainValidCode == null) {
        break missingId;
      }

      id = R.id.tv_wait_time;
      TextView tvWaitTime = ViewBindings.findChildViewById(rootView, id);
      if (tvWaitTime == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned non-null. The root cast happens here, so a
      // root that is not a ConstraintLayout fails with ClassCastException after the lookups.
      return new ValidLoginFragmentBinding((ConstraintLayout) rootView, loginButton, agreeCheckBox,
          phoneCard, validCodeCard, etPhone, etValidCode, ibPhoneClear, decorImage,
          closeButton, progressBar, rlProgress, tvAgreeTip, haveToAgreeText, labelText,
          tvObtainValidCode, tvWaitTime);
    }
    // getResourceName converts the remaining id into its full resource name, e.g.
    // package:id/tv_wait_time when that view was the one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

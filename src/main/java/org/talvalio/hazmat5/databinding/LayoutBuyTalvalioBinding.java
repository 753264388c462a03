/*
 * Gives typed access to the views of layout_buy_talvalio. Either inflate overload builds the view
 * tree and passes its root to bind; bind can also be called on a tree inflated elsewhere. bind
 * looks up each child in a fixed order and then calls the private constructor, which only stores
 * references. The binding therefore shares its views with the live hierarchy: a change made
 * through a field acts on the view being displayed.
 */
package org.talvalio.hazmat5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.talvalio.hazmat5.R;

/**
 * Holds the views of R.layout.layout_buy_talvalio, each looked up once in bind. Every field is
 * non-null in any instance, because bind throws instead of building a binding with a view missing.
 */
public final class LayoutBuyTalvalioBinding implements ViewBinding {
  /**
   * Holds the view that bind received, cast to FrameLayout; getRoot returns this same object on
   * every call.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatButton btnDownloadNow;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ConstraintLayout ivYellowTransparentBg;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView tvCheckOut;

  @NonNull
  public final TextView tvTalvalioLink;

  private LayoutBuyTalvalioBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatButton btnDownloadNow, @NonNull Guideline guideline3,
      @NonNull ImageView imageView3, @NonNull ConstraintLayout ivYellowTransparentBg,
      @NonNull LinearLayout linearLayout, @NonNull TextView textView1, @NonNull TextView textView4,
      @NonNull TextView textView6, @NonNull TextView textView7, @NonNull TextView textView8,
      @NonNull TextView tvCheckOut, @NonNull TextView tvTalvalioLink) {
    this.rootView = rootView;
    this.btnDownloadNow = btnDownloadNow;
    this.guideline3 = guideline3;
    this.imageView3 = imageView3;
    this.ivYellowTransparentBg = ivYellowTransparentBg;
    this.linearLayout = linearLayout;
    this.textView1 = textView1;
    this.textView4 = textView4;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.tvCheckOut = tvCheckOut;
    this.tvTalvalioLink = tvTalvalioLink;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBuyTalvalioBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's XML layout parameters are not resolved against any parent.
    // False keeps the delegate from calling addView on that null parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBuyTalvalioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false here. With true, LayoutInflater returns the parent instead of
    // the layout's root, and bind would then search and cast the wrong view. The parent is still
    // passed so the root receives layout parameters built by that parent.
    View root = inflater.inflate(R.layout.layout_buy_talvalio, parent, false);
    // Adding the view here keeps root as the layout's own top view. If attachToParent is true and
    // parent is null, this line throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBuyTalvalioBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The order of these checks decides which id is reported when more than one view is missing.
      // For example, if guideline3 and textView8 are both absent, the break at guideline3 comes
      // first, so only that name reaches the message.
      id = R.id.btnDownloadNow;
      AppCompatButton btnDownloadNow = ViewBindings.findChildViewById(rootView, id);
      if (btnDownloadNow == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.ivYellowTransparentBg;
      ConstraintLayout ivYellowTransparentBg = ViewBindings.findChildViewById(rootView, id);
      if (ivYellowTransparentBg == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.tvCheckOut;
      TextView tvCheckOut = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckOut == null) {
        break missingId;
      }

      id = R.id.tvTalvalioLink;
      TextView tvTalvalioLink = ViewBindings.findChildViewById(rootView, id);
      if (tvTalvalioLink == null) {
        break missingId;
      }

      // This runs only when every lookup succeeded. The cast still throws ClassCastException if
      // the layout's top view is not a FrameLayout.
      return new LayoutBuyTalvalioBinding((FrameLayout) rootView, btnDownloadNow, guideline3,
          imageView3, ivYellowTransparentBg, linearLayout, textView1, textView4, textView6,
          textView7, textView8, tvCheckOut, tvTalvalioLink);
    }
    // Reached only through a break, so id is the lookup that returned null. getResourceName turns
    // that integer into its package:type/entry name, so the message names the view rather than a
    // bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

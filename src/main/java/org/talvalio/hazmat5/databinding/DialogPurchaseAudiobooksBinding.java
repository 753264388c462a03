/*
 * Binds the dialog_purchase_audiobooks layout: a purchase button, five text views, and the
 * ScrollView root, which is exposed twice. inflate builds the tree and passes the root to bind,
 * and bind can also be called on an existing tree. bind checks the six children that need a
 * lookup, in order, and on the first absent one throws a NullPointerException with that ID's
 * resource name. Both the getRoot value and layoutPurchaseAllAudiobooks come from casting the
 * root, so the top element must be a ScrollView.
 */
package org.talvalio.hazmat5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.talvalio.hazmat5.R;

public final class DialogPurchaseAudiobooksBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatButton btnPurchaseAllChapters;

  /**
   * This is the same object as rootView, since bind assigns both from the root view itself.
   */
  @NonNull
  public final ScrollView layoutPurchaseAllAudiobooks;

  @NonNull
  public final TextView tvAnywhereAnytime;

  @NonNull
  public final TextView tvListenToAllChapters1;

  @NonNull
  public final TextView tvListenToAllChapters2;

  @NonNull
  public final TextView tvListenToAllChapters3;

  @NonNull
  public final TextView tvSaveChaptersOffline;

  private DialogPurchaseAudiobooksBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatButton btnPurchaseAllChapters,
      @NonNull ScrollView layoutPurchaseAllAudiobooks, @NonNull TextView tvAnywhereAnytime,
      @NonNull TextView tvListenToAllChapters1, @NonNull TextView tvListenToAllChapters2,
      @NonNull TextView tvListenToAllChapters3, @NonNull TextView tvSaveChaptersOffline) {
    this.rootView = rootView;
    this.btnPurchaseAllChapters = btnPurchaseAllChapters;
    this.layoutPurchaseAllAudiobooks = layoutPurchaseAllAudiobooks;
    this.tvAnywhereAnytime = tvAnywhereAnytime;
    this.tvListenToAllChapters1 = tvListenToAllChapters1;
    this.tvListenToAllChapters2 = tvListenToAllChapters2;
    this.tvListenToAllChapters3 = tvListenToAllChapters3;
    this.tvSaveChaptersOffline = tvSaveChaptersOffline;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPurchaseAudiobooksBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent leaves the dialog content detached, and its root layout_ attributes
    // have no container to apply to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPurchaseAudiobooksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the ScrollView itself rather than the parent. The
    // optional addView below then attaches it and requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_purchase_audiobooks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPurchaseAudiobooksBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Any null result jumps past the return to the exception code, so at most one ID is ever
    // reported, even if several views are absent.
    missingId: {
      id = R.id.btnPurchaseAllChapters;
      AppCompatButton btnPurchaseAllChapters = ViewBindings.findChildViewById(rootView, id);
      if (btnPurchaseAllChapters == null) {
        break missingId;
      }

      // No lookup is made for this view because it is the root itself. id keeps
      // btnPurchaseAllChapters' value here, which does no harm, since no break can occur before id
      // is set again.
      ScrollView layoutPurchaseAllAudiobooks = (ScrollView) rootView;

      id = R.id.tvAnywhereAnytime;
      TextView tvAnywhereAnytime = ViewBindings.findChildViewById(rootView, id);
      if (tvAnywhereAnytime == null) {
        break missingId;
      }

      id = R.id.tvListenToAllChapters1;
      TextView tvListenToAllChapters1 = ViewBindings.findChildViewById(rootView, id);
      if (tvListenToAllChapters1 == null) {
        break missingId;
      }

      id = R.id.tvListenToAllChapters2;
      TextView tvListenToAllChapters2 = ViewBindings.findChildViewById(rootView, id);
      if (tvListenToAllChapters2 == null) {
        break missingId;
      }

      id = R.id.tvListenToAllChapters3;
      TextView tvListenToAllChapters3 = ViewBindings.findChildViewById(rootView, id);
      if (tvListenToAllChapters3 == null) {
        break missingId;
      }

      id = R.id.tvSaveChaptersOffline;
      TextView tvSaveChaptersOffline = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveChaptersOffline == null) {
        break missingId;
      }

      // Only reached when all five text views and the button were found, so none of the
      // constructor arguments is null.
      return new DialogPurchaseAudiobooksBinding((ScrollView) rootView, btnPurchaseAllChapters,
          layoutPurchaseAllAudiobooks, tvAnywhereAnytime, tvListenToAllChapters1,
          tvListenToAllChapters2, tvListenToAllChapters3, tvSaveChaptersOffline);
    }
    // Example: if tvListenToAllChapters2 is absent, id holds its ID here, and its package:id/entry
    // name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

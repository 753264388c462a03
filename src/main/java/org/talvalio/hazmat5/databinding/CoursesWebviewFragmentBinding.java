/*
 * Keeps direct references to the views of the courses_webview_fragment layout, so callers reach
 * them without searching the tree again. Either inflate overload builds the tree and passes its
 * root to bind, or a caller can run bind on a tree that already exists. bind finds the six
 * required children in a fixed order and returns a binding only when all are present. Otherwise it
 * throws a NullPointerException carrying the first missing ID. The root must be a RelativeLayout,
 * because bind casts it to one.
 */
package org.talvalio.hazmat5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;

import org.talvalio.hazmat5.R;

public final class CoursesWebviewFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton exoClose;

  @NonNull
  public final PlayerView playerViewWebView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final WebView scomView;

  @NonNull
  public final LinearLayout userControl;

  @NonNull
  public final WebView webView;

  private CoursesWebviewFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton exoClose, @NonNull PlayerView playerViewWebView,
      @NonNull ProgressBar progressBar, @NonNull WebView scomView,
      @NonNull LinearLayout userControl, @NonNull WebView webView) {
    this.rootView = rootView;
    this.exoClose = exoClose;
    this.playerViewWebView = playerViewWebView;
    this.progressBar = progressBar;
    this.scomView = scomView;
    this.userControl = userControl;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoursesWebviewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means nothing is attached, and the root's layout_ attributes have no container
    // to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoursesWebviewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that inflate returns the new root rather than the parent.
    // Attaching is done by addView below, so passing true with a null parent fails at that call.
    View root = inflater.inflate(R.layout.courses_webview_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoursesWebviewFragmentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // A null lookup breaks out of this block and skips the return, so the lines after the block
    // run only on failure. Example: if progress_bar is absent, exo_close and playerViewWebView
    // have already been found but are dropped, and id still holds progress_bar's ID.
    missingId: {
      id = R.id.exo_close;
      ImageButton exoClose = ViewBindings.findChildViewById(rootView, id);
      if (exoClose == null) {
        break missingId;
      }

      id = R.id.playerViewWebView;
      PlayerView playerViewWebView = ViewBindings.findChildViewById(rootView, id);
      if (playerViewWebView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.scom_view;
      WebView scomView = ViewBindings.findChildViewById(rootView, id);
      if (scomView == null) {
        break missingId;
      }

      id = R.id.user_control;
      LinearLayout userControl = ViewBindings.findChildViewById(rootView, id);
      if (userControl == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new CoursesWebviewFragmentBinding((RelativeLayout) rootView, exoClose, playerViewWebView,
          progressBar, scomView, userControl, webView);
    }
    // getResourceName turns the numeric ID into its package:type/entry form, for example
    // package:id/progress_bar, so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

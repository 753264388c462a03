/*
 * Holds typed references to the views of the audiobook_fragment layout, whose root is a
 * MotionLayout. The static inflate methods create the view tree and hand it to bind. bind looks up
 * each required child by ID, wraps the two included sub-layouts in their own binding objects, and
 * passes everything to the private constructor. An instance exists only if every lookup succeeded,
 * so each public field is non-null for its lifetime; a missing view makes bind throw instead of
 * returning. Callers reach the tree through getRoot and the public fields.
 */
package org.talvalio.hazmat5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import org.talvalio.hazmat5.R;

public final class AudiobookFragmentBinding implements ViewBinding {
  /**
   * The root passed to bind, narrowed to MotionLayout by a cast; getRoot returns it.
   */
  @NonNull
  private final MotionLayout rootView;

  @NonNull
  public final ViewPager2 audiobookFragmentPager;

  /**
   * Wraps the included mini-player sub-layout rather than its bare root view, so its inner views
   * are reached through this nested binding.
   */
  @NonNull
  public final LayoutAudioMiniPlayerBinding audiobookMiniPlayer;

  @NonNull
  public final CoordinatorLayout audiobookMiniPlayerSheet;

  @NonNull
  public final TabLayout audiobookTabLayout;

  @NonNull
  public final AppCompatButton btnDeleteAudiobooks;

  @NonNull
  public final AppCompatButton btnDownloadAudiobooks;

  /**
   * Nested binding for the included resume-playback card, built in bind from the view found under
   * cardResumeAudio.
   */
  @NonNull
  public final LayoutAudioResumePlaybackBinding cardResumeAudio;

  @NonNull
  public final CoordinatorLayout clAudiobookMiniPlayerSheet;

  @NonNull
  public final SearchView etSearch;

  @NonNull
  public final TextView tvAudiobookOffline;

  @NonNull
  public final TextView tvAudiobookTitle;

  private AudiobookFragmentBinding(@NonNull MotionLayout rootView,
      @NonNull ViewPager2 audiobookFragmentPager,
      @NonNull LayoutAudioMiniPlayerBinding audiobookMiniPlayer,
      @NonNull CoordinatorLayout audiobookMiniPlayerSheet, @NonNull TabLayout audiobookTabLayout,
      @NonNull AppCompatButton btnDeleteAudiobooks, @NonNull AppCompatButton btnDownloadAudiobooks,
      @NonNull LayoutAudioResumePlaybackBinding cardResumeAudio,
      @NonNull CoordinatorLayout clAudiobookMiniPlayerSheet, @NonNull SearchView etSearch,
      @NonNull TextView tvAudiobookOffline, @NonNull TextView tvAudiobookTitle) {
    this.rootView = rootView;
    this.audiobookFragmentPager = audiobookFragmentPager;
    this.audiobookMiniPlayer = audiobookMiniPlayer;
    this.audiobookMiniPlayerSheet = audiobookMiniPlayerSheet;
    this.audiobookTabLayout = audiobookTabLayout;
    this.btnDeleteAudiobooks = btnDeleteAudiobooks;
    this.btnDownloadAudiobooks = btnDownloadAudiobooks;
    this.cardResumeAudio = cardResumeAudio;
    this.clAudiobookMiniPlayerSheet = clAudiobookMiniPlayerSheet;
    this.etSearch = etSearch;
    this.tvAudiobookOffline = tvAudiobookOffline;
    this.tvAudiobookTitle = tvAudiobookTitle;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no parent-derived layout
   * parameters.
   */
  @NonNull
  public static AudiobookFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AudiobookFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout parameters suited to that parent
    // without adding the root to it; attaching is done separately below.
    View root = inflater.inflate(R.layout.audiobook_fragment, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind throws here if the inflated layout lacks any required view.
    return bind(root);
  }

  /**
   * Precondition: rootView must be a MotionLayout that contains every ID checked below, or bind
   * throws NullPointerException for a missing view or ClassCastException from the root cast.
   */
  @NonNull
  public static AudiobookFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported.
    int id;
    // A lookup that returns null breaks out of this labeled block, skipping the constructor and
    // falling through to the error path with id still set to the failing ID. Lookups run in a
    // fixed order, so if several views are missing only the first in this order is reported.
    missingId: {
      id = R.id.audiobookFragmentPager;
      ViewPager2 audiobookFragmentPager = ViewBindings.findChildViewById(rootView, id);
      if (audiobookFragmentPager == null) {
        break missingId;
      }

      id = R.id.audiobookMiniPlayer;
      View audiobookMiniPlayer = ViewBindings.findChildViewById(rootView, id);
      if (audiobookMiniPlayer == null) {
        break missingId;
      }
      // The include's root view is turned into its own binding right away, before the next lookup,
      // so the constructor receives the nested binding.
      LayoutAudioMiniPlayerBinding binding_audiobookMiniPlayer = LayoutAudioMiniPlayerBinding.bind(audiobookMiniPlayer);

      id = R.id.audiobookMiniPlayerSheet;
      CoordinatorLayout audiobookMiniPlayerSheet = ViewBindings.findChildViewById(rootView, id);
      if (audiobookMiniPlayerSheet == null) {
        break missingId;
      }

      id = R.id.audiobookTabLayout;
      TabLayout audiobookTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (audiobookTabLayout == null) {
        break missingId;
      }

      id = R.id.btnDeleteAudiobooks;
      AppCompatButton btnDeleteAudiobooks = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteAudiobooks == null) {
        break missingId;
      }

      id = R.id.btnDownloadAudiobooks;
      AppCompatButton btnDownloadAudiobooks = ViewBindings.findChildViewById(rootView, id);
      if (btnDownloadAudiobooks == null) {
        break missingId;
      }

      id = R.id.cardResumeAudio;
      View cardResumeAudio = ViewBindings.findChildViewById(rootView, id);
      if (cardResumeAudio == null) {
        break missingId;
      }
      LayoutAudioResumePlaybackBinding binding_cardResumeAudio = LayoutAudioResumePlaybackBinding.bind(cardResumeAudio);

      id = R.id.clAudiobookMiniPlayerSheet;
      CoordinatorLayout clAudiobookMiniPlayerSheet = ViewBindings.findChildViewById(rootView, id);
      if (clAudiobookMiniPlayerSheet == null) {
        break missingId;
      }

      id = R.id.etSearch;
      SearchView etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.tvAudiobookOffline;
      TextView tvAudiobookOffline = ViewBindings.findChildViewById(rootView, id);
      if (tvAudiobookOffline == null) {
        break missingId;
      }

      id = R.id.tvAudiobookTitle;
      TextView tvAudiobookTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAudiobookTitle == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the root is cast only here, so a missing
      // child is reported before a wrong root type would be.
      return new AudiobookFragmentBinding((MotionLayout) rootView, audiobookFragmentPager,
          binding_audiobookMiniPlayer, audiobookMiniPlayerSheet, audiobookTabLayout,
          btnDeleteAudiobooks, btnDownloadAudiobooks, binding_cardResumeAudio,
          clAudiobookMiniPlayerSheet, etSearch, tvAudiobookOffline, tvAudiobookTitle);
    }
    // getResourceName gives the full resource name in the form package:id/entryName, so a missing
    // search view is reported by a name ending in id/etSearch.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

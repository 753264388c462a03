/*
 * Holds the views of one item_courses_list layout so callers read fields instead of searching the
 * tree. The inflate overloads create that tree from the layout resource and pass it to bind, and
 * bind can also be called on a tree that already exists. bind resolves seven required children by
 * ID and reuses the ConstraintLayout root as the card view. It either returns a fully populated
 * object or throws, never a partial one.
 */
package org.talvalio.hazmat5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.talvalio.hazmat5.R;

public final class ItemCoursesListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View disabledOverlay;

  /**
   * Filled by casting the root itself, not by an ID lookup, so it is the same instance that
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout examPrepChapterCardView;

  @NonNull
  public final ImageView ivExamEntity;

  @NonNull
  public final LinearLayout llChapterTexts;

  @NonNull
  public final TextView tvChapterName;

  @NonNull
  public final TextView tvChapterNumber;

  @NonNull
  public final TextView tvPartNo;

  @NonNull
  public final View verticalLine;

  private ItemCoursesListBinding(@NonNull ConstraintLayout rootView,
      @NonNull View disabledOverlay, @NonNull ConstraintLayout examPrepChapterCardView,
      @NonNull ImageView ivExamEntity, @NonNull LinearLayout llChapterTexts,
      @NonNull TextView tvChapterName, @NonNull TextView tvChapterNumber,
      @NonNull TextView tvPartNo, @NonNull View verticalLine) {
    this.rootView = rootView;
    this.disabledOverlay = disabledOverlay;
    this.examPrepChapterCardView = examPrepChapterCardView;
    this.ivExamEntity = ivExamEntity;
    this.llChapterTexts = llChapterTexts;
    this.tvChapterName = tvChapterName;
    this.tvChapterNumber = tvChapterNumber;
    this.tvPartNo = tvPartNo;
    this.verticalLine = verticalLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCoursesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCoursesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets LayoutInflater build LayoutParams of the parent's type. attachToRoot
    // stays false so the call returns the inflated root rather than the parent, and attaching
    // happens just below.
    View root = inflater.inflate(R.layout.item_courses_list, parent, false);
    // When this is true the parent must be non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCoursesListBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id and breaks out at the first miss. Success returns from
    // inside the block, so the lines after it run only on failure.
    missingId: {
      id = R.id.disabledOverlay;
      View disabledOverlay = ViewBindings.findChildViewById(rootView, id);
      if (disabledOverlay == null) {
        break missingId;
      }

      ConstraintLayout examPrepChapterCardView = (ConstraintLayout) rootView;

      id = R.id.ivExamEntity;
      ImageView ivExamEntity = ViewBindings.findChildViewById(rootView, id);
      if (ivExamEntity == null) {
        break missingId;
      }

      id = R.id.llChapterTexts;
      LinearLayout llChapterTexts = ViewBindings.findChildViewById(rootView, id);
      if (llChapterTexts == null) {
        break missingId;
      }

      id = R.id.tvChapterName;
      TextView tvChapterName = ViewBindings.findChildViewById(rootView, id);
      if (tvChapterName == null) {
        break missingId;
      }

      id = R.id.tvChapterNumber;
      TextView tvChapterNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvChapterNumber == null) {
        break missingId;
      }

      id = R.id.tvPartNo;
      TextView tvPartNo = ViewBindings.findChildViewById(rootView, id);
      if (tvPartNo == null) {
        break missingId;
      }

      id = R.id.verticalLine;
      View verticalLine = ViewBindings.findChildViewById(rootView, id);
      if (verticalLine == null) {
        break missingId;
      }

      return new ItemCoursesListBinding((ConstraintLayout) rootView, disabledOverlay,
          examPrepChapterCardView, ivExamEntity, llChapterTexts, tvChapterName, tvChapterNumber,
          tvPartNo, verticalLine);
    }
    // Example: if tvChapterNumber is absent, id still holds R.id.tvChapterNumber, so the message
    // ends with its name in package:id/tvChapterNumber form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

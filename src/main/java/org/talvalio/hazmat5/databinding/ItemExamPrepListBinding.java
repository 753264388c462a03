/*
 * Holds the views of one item_exam_prep_list layout: the same chapter-row views as
 * ItemCoursesListBinding plus checkBox and tvNoOfQuestions. inflate builds the tree from the
 * layout resource and hands it to bind, which may also be given an existing tree. bind requires
 * eight children by ID and uses the ConstraintLayout root itself as the card view. It throws on
 * the first child it cannot find instead of returning a partly filled object.
 */
package org.talvalio.hazmat5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.talvalio.hazmat5.R;

public final class ItemExamPrepListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final View disabledOverlay;

  /**
   * Always the root cast to ConstraintLayout, so it and getRoot refer to one object.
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
  public final TextView tvNoOfQuestions;

  @NonNull
  public final View verticalLine;

  private ItemExamPrepListBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox checkBox,
      @NonNull View disabledOverlay, @NonNull ConstraintLayout examPrepChapterCardView,
      @NonNull ImageView ivExamEntity, @NonNull LinearLayout llChapterTexts,
      @NonNull TextView tvChapterName, @NonNull TextView tvChapterNumber,
      @NonNull TextView tvNoOfQuestions, @NonNull View verticalLine) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.disabledOverlay = disabledOverlay;
    this.examPrepChapterCardView = examPrepChapterCardView;
    this.ivExamEntity = ivExamEntity;
    this.llChapterTexts = llChapterTexts;
    this.tvChapterName = tvChapterName;
    this.tvChapterNumber = tvChapterNumber;
    this.tvNoOfQuestions = tvNoOfQuestions;
    this.verticalLine = verticalLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExamPrepListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_width and layout_height are not turned into
    // LayoutParams; whoever adds the view later supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExamPrepListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_exam_prep_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExamPrepListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order, checkBox first. id always holds the ID of the most recent
    // attempt so the failure path below can name it.
    missingId: {
      id = R.id.checkBox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.disabledOverlay;
      View disabledOverlay = ViewBindings.findChildViewById(rootView, id);
      if (disabledOverlay == null) {
        break missingId;
      }

      // This cast runs only after checkBox and disabledOverlay were found. A missing child among
      // those two is therefore reported before a non-ConstraintLayout root would cause a
      // ClassCastException.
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

      id = R.id.tvNoOfQuestions;
      TextView tvNoOfQuestions = ViewBindings.findChildViewById(rootView, id);
      if (tvNoOfQuestions == null) {
        break missingId;
      }

      id = R.id.verticalLine;
      View verticalLine = ViewBindings.findChildViewById(rootView, id);
      if (verticalLine == null) {
        break missingId;
      }

      return new ItemExamPrepListBinding((ConstraintLayout) rootView, checkBox, disabledOverlay,
          examPrepChapterCardView, ivExamEntity, llChapterTexts, tvChapterName, tvChapterNumber,
          tvNoOfQuestions, verticalLine);
    }
    // getResourceName turns the numeric ID into its package:id/name string. For example, a missing
    // tvNoOfQuestions gives a message ending in id/tvNoOfQuestions.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

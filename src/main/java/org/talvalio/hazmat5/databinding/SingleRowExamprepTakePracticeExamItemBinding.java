/*
 * Gives typed access to the required child views of one practice-exam list row rooted at a
 * CardView, including its CheckBox and ImageView. Callers either inflate the row through one of
 * the inflate overloads or hand an existing row to bind. Both paths end in bind, which looks up
 * six ids in turn and builds the instance only if all are present. The root appears twice, as the
 * private field behind getRoot and as singleRowExamprepTakeExam.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.talvalio.hazmat5.R;

public final class SingleRowExamprepTakePracticeExamItemBinding implements ViewBinding {
  /**
   * Backs getRoot; refers to the same CardView as singleRowExamprepTakeExam.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CheckBox checkboxExamPrep;

  @NonNull
  public final ImageView listImageExamPrep;

  @NonNull
  public final CardView singleRowExamprepTakeExam;

  @NonNull
  public final TextView textViewChapterIdExamPrep;

  @NonNull
  public final TextView textViewChapterTitleExamPrep;

  @NonNull
  public final TextView textViewPageCountExamPrep;

  @NonNull
  public final LinearLayout thumbnailExamPrep;

  /**
   * Reached only from bind after all six lookups returned non-null, so none of the fields can be
   * null.
   */
  private SingleRowExamprepTakePracticeExamItemBinding(@NonNull CardView rootView,
      @NonNull CheckBox checkboxExamPrep, @NonNull ImageView listImageExamPrep,
      @NonNull CardView singleRowExamprepTakeExam, @NonNull TextView textViewChapterIdExamPrep,
      @NonNull TextView textViewChapterTitleExamPrep, @NonNull TextView textViewPageCountExamPrep,
      @NonNull LinearLayout thumbnailExamPrep) {
    this.rootView = rootView;
    this.checkboxExamPrep = checkboxExamPrep;
    this.listImageExamPrep = listImageExamPrep;
    this.singleRowExamprepTakeExam = singleRowExamprepTakeExam;
    this.textViewChapterIdExamPrep = textViewChapterIdExamPrep;
    this.textViewChapterTitleExamPrep = textViewChapterTitleExamPrep;
    this.textViewPageCountExamPrep = textViewPageCountExamPrep;
    this.thumbnailExamPrep = thumbnailExamPrep;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * No parent, so no layout params come from a parent and the row stays detached.
   */
  @NonNull
  public static SingleRowExamprepTakePracticeExamItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated unattached and added by hand afterwards, which keeps the
   * parent's layout params in both cases. When attachToParent is true the parent has to be
   * non-null for addView.
   */
  @NonNull
  public static SingleRowExamprepTakePracticeExamItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.single_row_examprep_take_practice_exam_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks each lookup right after it, and because id is assigned first, a break leaves id holding
   * the view that was missing. With checkbox_exam_prep present but list_image_exam_prep absent,
   * the block stops at the second lookup and the exception names list_image_exam_prep.
   */
  @NonNull
  public static SingleRowExamprepTakePracticeExamItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.checkbox_exam_prep;
      CheckBox checkboxExamPrep = ViewBindings.findChildViewById(rootView, id);
      if (checkboxExamPrep == null) {
        break missingId;
      }

      id = R.id.list_image_exam_prep;
      ImageView listImageExamPrep = ViewBindings.findChildViewById(rootView, id);
      if (listImageExamPrep == null) {
        break missingId;
      }

      // The root doubles as this field. The cast runs only after the first two lookups passed, and
      // it throws ClassCastException if the root is not a CardView.
      CardView singleRowExamprepTakeExam = (CardView) rootView;

      id = R.id.text_view_chapter_id_exam_prep;
      TextView textViewChapterIdExamPrep = ViewBindings.findChildViewById(rootView, id);
      if (textViewChapterIdExamPrep == null) {
        break missingId;
      }

      id = R.id.text_view_chapter_title_exam_prep;
      TextView textViewChapterTitleExamPrep = ViewBindings.findChildViewById(rootView, id);
      if (textViewChapterTitleExamPrep == null) {
        break missingId;
      }

      id = R.id.text_view_page_count_exam_prep;
      TextView textViewPageCountExamPrep = ViewBindings.findChildViewById(rootView, id);
      if (textViewPageCountExamPrep == null) {
        break missingId;
      }

      id = R.id.thumbnail_exam_prep;
      LinearLayout thumbnailExamPrep = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailExamPrep == null) {
        break missingId;
      }

      return new SingleRowExamprepTakePracticeExamItemBinding((CardView) rootView, checkboxExamPrep,
          listImageExamPrep, singleRowExamprepTakeExam, textViewChapterIdExamPrep,
          textViewChapterTitleExamPrep, textViewPageCountExamPrep, thumbnailExamPrep);
    }
    // Only reached through a break; the resource name makes the message readable instead of a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds one answered or skipped exam question, with its text, correct and wrong answer, chapter
 * and reference, and makes it passable between Android components as a Parcelable. writeToParcel
 * and CREATOR.createFromParcel must handle the same seven fields in the same order and types.
 * equals, hashCode and toString are written out by hand over those same fields.
 */
package org.talvalio.hazmat5.data.model.data_objects

import android.os.Parcel
import android.os.Parcelable

data class ExamScoreDTO(
    var questionId: Int,
    var question: String,
    var isSkipped: Boolean,
    var correctAnswer: String,
    var wrongAnswer: String,
    var chapterId: Int,
    var reference: String
): Parcelable {

    /**
     * This write order is the parcel format; createFromParcel reads positionally, so reordering or
     * adding a field here needs the same change there.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(questionId)
        parcel.writeString(question)
        // The Boolean is stored as an Int, 1 or 0, and decoded with "!= 0" on read.
        parcel.writeInt(if (isSkipped) 1 else 0)
        parcel.writeString(correctAnswer)
        parcel.writeString(wrongAnswer)
        parcel.writeInt(chapterId)
        parcel.writeString(reference)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ExamScoreDTO) return false
        if (questionId != other.questionId) return false
        if (question != other.question) return false
        if (isSkipped != other.isSkipped) return false
        if (correctAnswer != other.correctAnswer) return false
        if (wrongAnswer != other.wrongAnswer) return false
        if (chapterId != other.chapterId) return false
        if (reference != other.reference) return false
        return true
    }

    /**
     * Folds fields with the 31 multiplier in equals' order, so equal objects hash equally; a
     * skipped question adds 1 at its step, an answered one 0.
     */
    override fun hashCode(): Int {
        var result = questionId
        result = 31 * result + question.hashCode()
        result = 31 * result + (if (isSkipped) 1 else 0)
        result = 31 * result + correctAnswer.hashCode()
        result = 31 * result + wrongAnswer.hashCode()
        result = 31 * result + chapterId
        result = 31 * result + reference.hashCode()
        return result
    }

    override fun toString(): String {
        return "ExamScoreDTO(" +
                "questionId=$questionId, " +
                "question=$question, " +
                "isSkipped=$isSkipped, " +
                "correctAnswer=$correctAnswer, " +
                "wrongAnswer=$wrongAnswer, " +
                "chapterId=$chapterId, " +
                "reference=$reference)"
    }

    /**
     * Parcelable lookup expects a creator named CREATOR, which this companion object supplies.
     */
    companion object CREATOR : Parcelable.Creator<ExamScoreDTO> {
        /**
         * The four strings are written from non-null properties, so the "!!" reads succeed for
         * parcels written by writeToParcel.
         */
        override fun createFromParcel(parcel: Parcel): ExamScoreDTO {
            return ExamScoreDTO(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!
            )
        }

        /**
         * Gives Parcel an empty, null-filled array of the requested size to fill when unparceling
         * arrays.
         */
        override fun newArray(size: Int): Array<ExamScoreDTO?> {
            return arrayOfNulls(size)
        }
    }
}

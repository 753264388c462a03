/*
 * Room row for the Course table, keyed by a caller-supplied String _id, that can also be passed in
 * a Parcel. writeToParcel and CREATOR.createFromParcel must handle the seven fields in the same
 * order, because a Parcel is read back in sequence with no field names.
 */
package org.talvalio.hazmat5.data.model.room_db

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "Course")
data class CoursesEntity(
                         @PrimaryKey @ColumnInfo(name = "_id")var _id:String,
                         @ColumnInfo(name = "pageCount")var pageCount:Int,
                         @ColumnInfo(name = "title")var title:String?,
                         @ColumnInfo(name = "relativeUrl")var relativeUrl:String?,
                         @ColumnInfo(name = "isChapterCompleted") var isChapterCompleted:Int,
                         @ColumnInfo(name = "isChapterStarted") var isChapterStarted:Int,
                         @ColumnInfo(name = "isChapterPurchased") var isChapterPurchased:Int) :Parcelable{

    /**
     * Returning 0 declares that the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel:Parcel, flags:Int) {
        parcel.writeString(_id)
        parcel.writeInt(pageCount)
        parcel.writeString(title)
        parcel.writeString(relativeUrl)
        parcel.writeInt(isChapterCompleted)
        parcel.writeInt(isChapterStarted)
        parcel.writeInt(isChapterPurchased)
    }
    /**
     * Android looks up a static CREATOR field, and naming the companion object CREATOR gives the
     * class one.
     */
    companion object CREATOR:Parcelable.Creator<CoursesEntity>{
        override fun createFromParcel(parcel:Parcel):CoursesEntity{
            // readString returns String?, so !! is needed for the non-null _id, while title and
            // relativeUrl stay nullable.
            return  CoursesEntity(
                parcel.readString()!!,
                parcel.readInt(),
                 parcel.readString(),
                 parcel.readString(),
                parcel.readInt(),
                parcel.readInt(),
                 parcel.readInt()

            )
        }

        override fun newArray(size:Int):Array<CoursesEntity?> {
            return arrayOfNulls(size)
        }
    }
}

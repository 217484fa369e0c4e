/*
 * Parcelable model that holds only a category name, written to and read from a Parcel as a single
 * string. CREATOR is what Android uses to rebuild it.
 */
package biz.selmedex.sfa.useCases.survey.models;

import android.os.Parcel;
import android.os.Parcelable;

public class QuestionnaireQuestionCategoryAdapterModel implements Parcelable {


    public String categoryName;

    public QuestionnaireQuestionCategoryAdapterModel(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The Parcel constructor reads back this one string, so both must change together if fields
     * are added.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.categoryName);
    }

    public QuestionnaireQuestionCategoryAdapterModel(Parcel in) {
        this.categoryName = in.readString();
    }

    public static final Parcelable.Creator<QuestionnaireQuestionCategoryAdapterModel> CREATOR = new Parcelable.Creator<QuestionnaireQuestionCategoryAdapterModel>() {
        @Override
        public QuestionnaireQuestionCategoryAdapterModel createFromParcel(Parcel source) {
            return new QuestionnaireQuestionCategoryAdapterModel(source);
        }

        @Override
        public QuestionnaireQuestionCategoryAdapterModel[] newArray(int size) {
            return new QuestionnaireQuestionCategoryAdapterModel[size];
        }
    };
}

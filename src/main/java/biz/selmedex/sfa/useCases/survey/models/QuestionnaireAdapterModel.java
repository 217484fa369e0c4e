/*
 * Parcelable row model for one survey question, holding its id, question text, value type code,
 * the entered answer text and a required flag. writeToParcel and the Parcel constructor work as a
 * pair and must keep the same field order. CREATOR is what Android uses to rebuild instances from
 * a Parcel.
 */
package biz.selmedex.sfa.useCases.survey.models;

import android.os.Parcel;
import android.os.Parcelable;

import biz.selmedex.sfa.data.models.utils.AdapterModel;

public class QuestionnaireAdapterModel implements AdapterModel {


    public String id;
    public String question;
    public int entityDataType;
    public String value;
    public boolean required;


    public int getEntityDataType() {
        return entityDataType;
    }

    @Override
    public String getId() {
        return id;
    }

    public String getQuestion() {
        return question;
    }

    public String getValue() {
        return value;
    }

    public boolean isRequired() {
        return required;
    }

    public void setEntityDataType(int entityDataType) {
        this.entityDataType = entityDataType;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Stores the name in the question field, since there is no separate name field.
     */
    public void setName(String name) {
        this.question = name;
    }

    public void setRequired(boolean required) {
        this.required = required;
    }

    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return "QuestionnaireAdapterModel{" +
                "id='" + id + '\'' +
                ", question='" + question + '\'' +
                ", entityDataType=" + entityDataType +
                ", value='" + value + '\'' +
                ", required=" + required +
                '}';
    }

    /**
     * Every instance reports the fixed type tag 1.
     */
    @Override
    public int getType() {
        return 1;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Fields are written in the order id, question, entityDataType, value, required, and the
     * Parcel constructor reads them in exactly this order, so adding or moving a field means
     * changing both.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.question);
        dest.writeInt(this.entityDataType);
        dest.writeString(this.value);
        // required is written as one byte, 1 for true and 0 for false, and is read back as true
        // for any non-zero byte.
        dest.writeByte(this.required ? (byte) 1 : (byte) 0);
    }

    /**
     * Empty constructor for building a model field by field, as the questionnaire use case does.
     */
    public QuestionnaireAdapterModel() {
    }

    public QuestionnaireAdapterModel(Parcel in) {
        this.id = in.readString();
        this.question = in.readString();
        this.entityDataType = in.readInt();
        this.value = in.readString();
        this.required = in.readByte() != 0;
    }

    public static final Parcelable.Creator<QuestionnaireAdapterModel> CREATOR = new Parcelable.Creator<QuestionnaireAdapterModel>() {
        @Override
        public QuestionnaireAdapterModel createFromParcel(Parcel source) {
            return new QuestionnaireAdapterModel(source);
        }

        @Override
        public QuestionnaireAdapterModel[] newArray(int size) {
            return new QuestionnaireAdapterModel[size];
        }
    };
}

/*
 * Holds one statistic tile made of two drawable ids, a title, a value string and a colour, and
 * parcels these as five values in declaration order.
 */
package biz.selmedex.sfa.ui.invoice.model.statistic;

import android.os.Parcel;
import android.os.Parcelable;

import biz.selmedex.sfa.data.models.utils.AdapterModel;

public class Statistic implements AdapterModel, Parcelable {

  public static final Creator<Statistic> CREATOR = new Creator<Statistic>() {
    @Override
    public Statistic createFromParcel(Parcel in) {
      return new Statistic(in);
    }

    @Override
    public Statistic[] newArray(int size) {
      return new Statistic[size];
    }
  };

  public int mainDrawable;
  public int backgroundDrawable;
  public String title;
  public String value;
  public int mainColor;

  /**
   * Leaves the ints at 0 and the strings null.
   */
  public  Statistic(){}

  /**
   * Delegates with mainColor 0, the same value the int field holds when it is left unset.
   */
  public Statistic(int mainDrawable, int backgroundDrawable, String title, String value) {
    this(mainDrawable, backgroundDrawable, title, value, 0);
  }

  public Statistic(int mainDrawable, int backgroundDrawable, String title, String value, int mainColor) {
    this.mainDrawable = mainDrawable;
    this.backgroundDrawable = backgroundDrawable;
    this.title = title;
    this.value = value;
    this.mainColor = mainColor;
  }

  public Statistic(Parcel in) {
    mainDrawable = in.readInt();
    backgroundDrawable = in.readInt();
    title = in.readString();
    value = in.readString();
    mainColor = in.readInt();
  }

  /**
   * Uses the title as the id, so two statistics with the same title report the same id.
   */
  @Override
  public String getId() {
    return title;
  }

  /**
   * Returns the fixed value 1, unlike the 4, 5 and 6 of the other models shown.
   */
  @Override
  public int getType() {
    return 1;
  }

  public int getBackgroundDrawable() {
    return backgroundDrawable;
  }

  public int getMainColor() {
    return mainColor;
  }

  public int getMainDrawable() {
    return mainDrawable;
  }

  public String getTitle() {
    return title;
  }

  public String getValue() {
    return value;
  }

  public void setBackgroundDrawable(int backgroundDrawable) {
    this.backgroundDrawable = backgroundDrawable;
  }

  public void setMainColor(int mainColor) {
    this.mainColor = mainColor;
  }

  public void setMainDrawable(int mainDrawable) {
    this.mainDrawable = mainDrawable;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public void setValue(String value) {
    this.value = value;
  }

  @Override
  public String toString() {
    return "Statistic{" +
        "mainDrawable=" + mainDrawable +
        "backgroundDrawable="+ backgroundDrawable +
        ", title='" + title + '\'' +
        ", value='" + value + '\'' +
        ", mainColor='" + mainColor + '\'' +
        '}';
  }

  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * Writes the five values in the order the Parcel constructor reads them; the ints and strings
   * must stay in matching positions, or values shift into the wrong fields.
   */
  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(mainDrawable);
    dest.writeInt(backgroundDrawable);
    dest.writeString(title);
    dest.writeString(value);
    dest.writeInt(mainColor);
  }
}

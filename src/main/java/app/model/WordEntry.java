package app.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

/**
 * Fields travel through a Parcel in a fixed order: word, translation, example, category,
 * frequency, addedTime.
 */
public class WordEntry implements Parcelable {
    public String word;
    public String translation;
    public String example;
    public String category;
    public int frequency;
    public long addedTime;

    /**
     * Reads fields in exactly the order writeToParcel writes them. Reordering either side shifts
     * every later field.
     */
    private WordEntry(Parcel in) {
        Log.d("myLogs", "MyObject(Parcel parcel)");
        word = in.readString();
        translation = in.readString();
        example = in.readString();
        category = in.readString();
        frequency = in.readInt();
        addedTime = in.readLong();
    }

    public WordEntry(String word, String translation, String example,
                     String category, int frequency, long addedTime){
        Log.d("myLogs", "MyObject(String _s, int _i)");
        this.word = word;
        this.translation = translation;
        this.example = example;
        this.category = category;
        this.frequency = frequency;
        this.addedTime = addedTime;
    }

    @Override
    public int describeContents() {
        // Zero, because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Log.d("myLogs", "writeToParcel");
        dest.writeString(word);
        dest.writeString(translation);
        dest.writeString(example);
        dest.writeString(category);
        dest.writeInt(frequency);
        dest.writeLong(addedTime);
    }

    /**
     * Parcelable requires this static field. The platform uses it to rebuild entries and arrays of
     * entries.
     */
    public static final Parcelable.Creator<WordEntry> CREATOR = new Parcelable.Creator<WordEntry>() {
        @Override
        public WordEntry createFromParcel(Parcel source) {
            Log.d("myLogs", "createFromParcel");
            return new WordEntry(source);
        }

        @Override
        public WordEntry[] newArray(int size) {
            return new WordEntry[size];
        }
    };
}

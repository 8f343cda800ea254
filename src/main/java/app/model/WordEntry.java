/*
 * Carries one dictionary word with its definition, origin, check state, id and timestamp as a
 * Parcelable, so it can travel in Intents or Bundles. writeToParcel and the private Parcel
 * constructor must stay in step, and CREATOR is what Android calls to rebuild instances.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

/**
 * Fields travel through a Parcel in a fixed order: word, definition, origin, checkState,
 * wordId, timestamp.
 */
public class WordEntry implements Parcelable {
    public String word;
    public String definition;
    public String origin;
    public String checkState;
    public int wordId;
    public long timestamp;

    /**
     * Reached only through CREATOR. The reads must match writeToParcel in both order and type, or
     * every later field comes back shifted or wrong.
     */
    private WordEntry(Parcel in) {
        Log.d("myLogs", "MyObject(Parcel parcel)");
        word = in.readString();
        definition = in.readString();
        origin = in.readString();
        checkState = in.readString();
        wordId = in.readInt();
        timestamp = in.readLong();
    }

    public WordEntry(String word, String definition, String origin,
                     String checkState, int wordId, long timestamp){
        Log.d("myLogs", "MyObject(String _s, int _i)");
        this.word = word;
        this.definition = definition;
        this.origin = origin;
        this.checkState = checkState;
        this.wordId = wordId;
        this.timestamp = timestamp;
    }

    @Override
    public int describeContents() {
        // Returns 0 because none of the fields is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Log.d("myLogs", "writeToParcel");
        dest.writeString(word);
        dest.writeString(definition);
        dest.writeString(origin);
        dest.writeString(checkState);
        dest.writeInt(wordId);
        dest.writeLong(timestamp);
    }

    /**
     * Android finds this field by its exact name when unparcelling. newArray lets the framework
     * build typed arrays when a list of entries is sent.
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

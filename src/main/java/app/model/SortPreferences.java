/*
 * Static helpers that read and write list sort orders, the search sort method and the chosen
 * database in one private SharedPreferences file. Each getter supplies a default when its key has
 * never been written, so callers always get a usable value. Each setter writes through commit(),
 * which saves to disk before returning.
 */
package app.model;

import android.content.Context;
import android.content.SharedPreferences;

public class SortPreferences {

    /**
     * String-valued sort keys for the history, favorites and personal-words lists; each of their
     * getters falls back to "date" when the key is unset.
     */
    private static String HISTORY_KEY = "sort_history";
    private static String FAVORITES_KEY = "sort_favorites";
    private static String PERSONAL_WORDS_KEY = "sort_personal_words";
    /**
     * Integer-valued keys: the database choice defaults to 1 and the search sort method defaults
     * to 0.
     */
    private static String DATABASE_CHOICE_KEY = "choose_database";
    private static String SEARCH_SORT_KEY = "search_sort_method";

    public static int getDatabaseChoice(Context context) {
        return getPreferences(context).getInt(DATABASE_CHOICE_KEY, 1);
    }

    public static void setDatabaseChoice(Context context, int databaseChoice) {
        // commit() blocks the calling thread until the value is written, so a read right after
        // this call sees the new value.
        getPreferences(context).edit()
                .putInt(DATABASE_CHOICE_KEY, databaseChoice)
                .commit();
    }

    public static void setFavoritesSort(Context context, String sort) {
        getPreferences(context).edit()
                .putString(FAVORITES_KEY, sort)
                .commit();
    }

    public static int getSearchSortMethod(Context context) {
        return getPreferences(context).getInt(SEARCH_SORT_KEY, 0);
    }

    public static void setSearchSortMethod(Context context, int searchSort) {
        getPreferences(context).edit()
                .putInt(SEARCH_SORT_KEY, searchSort)
                .commit();
    }

    public static void setHistorySort(Context context, String sort) {
        getPreferences(context).edit()
                .putString(HISTORY_KEY, sort)
                .commit();
    }

    public static String getFavoritesSort(Context context) {
        return getPreferences(context).getString(FAVORITES_KEY, "date");
    }

    public static void setPersonalWordsSort(Context context, String sort) {
        getPreferences(context).edit()
                .putString(PERSONAL_WORDS_KEY, sort)
                .commit();
    }

    public static String getHistorySort(Context context) {
        return getPreferences(context).getString(HISTORY_KEY, "date");
    }

    public static String getPersonalWordsSort(Context context) {
        return getPreferences(context).getString(PERSONAL_WORDS_KEY, "date");
    }

    /**
     * Every accessor goes through this one file name with MODE_PRIVATE, so all keys share one
     * store. Renaming the file would make the getters return their defaults instead of the saved
     * values.
     */
    public static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences("UserNameAcrossApplication", Context.MODE_PRIVATE);
    }
}

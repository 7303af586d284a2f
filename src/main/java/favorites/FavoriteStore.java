/*
 * Keeps the favourite card ids as a string set in the app's default shared preferences, read fresh
 * on every call. add and remove copy the stored set, change the copy and write it back with
 * apply(). apply() updates memory at once and the disk later.
 */
package favorites;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.tb.vanced.hook.MyApplication;
import com.tb.vanced.hook.model.CardData;

import java.util.HashSet;
import java.util.Set;

/**
 * The user's favourite cards, kept by id in the "favorite_ids" preference.
 */
public class FavoriteStore {
    private static final FavoriteStore INSTANCE = new FavoriteStore();
    private static final String KEY = "favorite_ids";

    public static FavoriteStore getInstance() {
        return INSTANCE;
    }

    private void change(CardData card, boolean add) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(MyApplication.getAppContext());
        // The copy is needed because the set returned by getStringSet must not be modified in
        // place.
        Set<String> ids = new HashSet<>(prefs.getStringSet(KEY, new HashSet<>()));
        if (add) {
            // Adding an id that is already present, or removing one that is absent, leaves the set
            // as it was but still writes it.
            ids.add(card.getId());
        } else {
            ids.remove(card.getId());
        }
        prefs.edit().putStringSet(KEY, ids).apply();
    }

    public boolean contains(String id) {
        return PreferenceManager.getDefaultSharedPreferences(MyApplication.getAppContext())
                .getStringSet(KEY, new HashSet<>()).contains(id);
    }

    public void add(CardData card) {
        change(card, true);
    }

    public void remove(CardData card) {
        change(card, false);
    }
}

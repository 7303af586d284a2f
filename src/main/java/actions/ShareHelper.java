/*
 * Builds a plain-text ACTION_SEND intent with the card's title as subject and "title (id)" as
 * text, for example "Song (abc)", then opens the system chooser under that title.
 */
package actions;

import android.app.Activity;
import android.content.Intent;

import com.tb.vanced.hook.model.CardData;

/**
 * Shares a card through the apps that take text.
 */
public class ShareHelper {

    public static void share(Activity activity, CardData card) {
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_SUBJECT, card.getTitle())
                .putExtra(Intent.EXTRA_TEXT, card.getTitle() + " (" + card.getId() + ")");
        activity.startActivity(Intent.createChooser(send, card.getTitle()));
    }
}

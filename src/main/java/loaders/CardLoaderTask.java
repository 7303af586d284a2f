/*
 * Fetches a JSON array from the content API on the calling thread and turns each element into a
 * YouTubeVideo card. Each card's favourite flag is taken from FavoriteStore. Only index 11 is
 * handled, and other indexes throw before any network use. The URL is ApiConstants.BASE_URL
 * followed by the relative apiUrl, and the User-Agent is the owner's package name. Once a
 * connection is opened, the finally block disconnects it whether the load succeeds or fails.
 */
package loaders;

import android.app.Activity;

import api.ApiConstants;

import com.tb.vanced.base.json.JsonParserException;
import com.tb.vanced.hook.model.CardData;
import com.tb.vanced.hook.model.YouTubeVideo;

import favorites.FavoriteStore;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Loads from the content API, one case per index: 11 a card's list, as cards that carry their
 * favourite state from FavoriteStore.
 */
public class CardLoaderTask implements Callable<List<CardData>> {
    private final int index;
    private final Activity owner;
    private final String apiUrl;

    public CardLoaderTask(int index, Activity owner, String apiUrl) {
        this.index = index;
        this.owner = owner;
        this.apiUrl = apiUrl;
    }

    @Override
    public List<CardData> call() throws IOException, JsonParserException {
        if (index != 11) {
            throw new IllegalStateException("No loader " + index);
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(ApiConstants.BASE_URL + apiUrl).openConnection();
        connection.setRequestProperty("User-Agent", owner.getPackageName());
        try {
            // Any status other than 200 fails with IOException, and getResponseCode() is what
            // sends the request.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + connection.getResponseCode() + " for " + apiUrl);
            }
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            // The whole body is read into memory, and try-with-resources closes the stream even if
            // reading fails.
            try (InputStream in = connection.getInputStream()) {
                in.transferTo(body);
            }
            // The text is decoded as UTF-8 whatever charset the response declares.
            String text = body.toString(StandardCharsets.UTF_8);
            try {
                JSONArray array = new JSONArray(text);
                List<CardData> cards = new ArrayList<>();
                for (int i = 0; i < array.length(); i++) {
                    JSONObject item = array.getJSONObject(i);
                    // id and title are required and throw JSONException when missing, while
                    // description, thumbnail and channelId fall back to null.
                    CardData card = new YouTubeVideo(item.getString("id"), item.getString("title"),
                            item.optString("description", null), null, item.optString("thumbnail", null),
                            item.optString("channelId", null), false);
                    // Each card reads the preference store once, so n elements mean n reads.
                    card.setCollect(FavoriteStore.getInstance().contains(card.getId()));
                    cards.add(card);
                }
                return cards;
            } catch (JSONException e) {
                // Any JSON error, such as a body that is not an array or an element without an id
                // or title, surfaces as JsonParserException carrying the original exception.
                throw new JsonParserException(e, e.getMessage(), 0, 0, text.length());
            }
        } finally {
            connection.disconnect();
        }
    }
}

// A stand-in for the Firestore SDK's Query: get() reads the data file at each call and keeps the
// documents of the collection whose field equals the value, or all of them without a filter.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class Query {
    private final String collectionPath;
    private final String field;
    private final Object value;

    Query(String collectionPath, String field, Object value) {
        this.collectionPath = collectionPath;
        this.field = field;
        this.value = value;
    }

    // One filter, which is all the app asks for
    public Query whereEqualTo(String field, Object value) {
        return new Query(collectionPath, field, value);
    }

    public Task<QuerySnapshot> get() {
        String path = System.getProperty("firestore.data", "stubs/firestore.json");
        try {
            JSONObject data = new JSONObject(new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.UTF_8));
            JSONArray collection = data.optJSONArray(collectionPath);
            List<DocumentSnapshot> documents = new ArrayList<>();
            for (int i = 0; collection != null && i < collection.length(); i++) {
                JSONObject document = collection.getJSONObject(i);
                if (field == null || Objects.equals(value, document.opt(field))) {
                    documents.add(new DocumentSnapshot(document));
                }
            }
            return Tasks.forResult(new QuerySnapshot(documents));
        } catch (IOException | JSONException e) {
            return Tasks.forException(e);
        }
    }
}

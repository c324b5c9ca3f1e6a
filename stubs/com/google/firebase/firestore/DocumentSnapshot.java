// A stand-in for the Firestore SDK's DocumentSnapshot: one document of the data file.
package com.google.firebase.firestore;

import org.json.JSONObject;

public class DocumentSnapshot {
    private final JSONObject data;

    DocumentSnapshot(JSONObject data) {
        this.data = data;
    }

    // A missing field gives null
    public String getString(String field) {
        return data.isNull(field) ? null : data.optString(field);
    }
}

// A stand-in for the Firestore SDK, which no registry here serves. Its "server" is a JSON file:
// stubs/firestore.json, or the file that the system property firestore.data names.
package com.google.firebase.firestore;

public class FirebaseFirestore {

    public static FirebaseFirestore getInstance() {
        return new FirebaseFirestore();
    }

    public Query collection(String collectionPath) {
        return new Query(collectionPath, null, null);
    }
}

// Stand-in for the Firebase Realtime Database (not served by the registry): an in-memory tree per app that stores values and notifies value listeners, only what the app calls.
package com.google.firebase.database;

public interface ValueEventListener {
    void onDataChange(DataSnapshot snapshot);

    void onCancelled(DatabaseError error);
}

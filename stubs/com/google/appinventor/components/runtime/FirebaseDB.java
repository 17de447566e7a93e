package com.google.appinventor.components.runtime;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Firebase Realtime Database server and its component: one in-memory database,
 * shared by every instance, that a run can seed.
 */
public class FirebaseDB implements Component {
  public static final Map<String, Object> database = new HashMap<>();
  private final Form form;

  public FirebaseDB(Form form) {
    this.form = form;
  }

  public void GetValue(String tag, Object valueIfTagNotThere) {
    form.dispatch(this, "GotValue", tag, database.getOrDefault(tag, valueIfTagNotThere));
  }

  public void StoreValue(String tag, Object value) {
    database.put(tag, value);
  }
}

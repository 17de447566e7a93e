package com.google.appinventor.components.runtime;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for Firebase Storage and its component: one in-memory map of file name to text, shared. */
public class FirebaseStorage implements Component {
  public static final Map<String, String> files = new HashMap<>();
  private final Form form;

  public FirebaseStorage(Form form) {
    this.form = form;
  }

  // A missing file answers "".
  public void GetFile(String name) {
    form.dispatch(this, "Response", name, files.getOrDefault(name, ""));
  }
}

package com.google.appinventor.components.runtime;

import android.widget.TextView;

/** Small stand-in for the App Inventor runtime's Label: a TextView on the Form. */
public class Label extends TextView implements Component {
  public Label(Form form) {
    super(form);
    form.layout.addView(this);
  }
}

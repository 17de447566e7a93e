package com.google.appinventor.components.runtime;

import android.widget.LinearLayout;

/** Small stand-in for the App Inventor runtime's CardView: a LinearLayout on the Form whose click fires Click. */
public class CardView extends LinearLayout implements Component {
  public CardView(Form form) {
    super(form);
    form.layout.addView(this);
    setOnClickListener(view -> form.dispatch(this, "Click"));
  }
}

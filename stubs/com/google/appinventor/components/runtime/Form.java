package com.google.appinventor.components.runtime;

import android.app.Activity;
import android.os.Bundle;
import android.widget.LinearLayout;
import java.util.ArrayList;
import java.util.List;

/**
 * Small stand-in for the App Inventor runtime's Form: a screen that builds itself in $define and
 * fires its components' events, synchronously, to the handlers that the screen registers.
 */
public abstract class Form extends Activity implements Component {
  // The components' views, in order.
  LinearLayout layout;
  private final List<String[]> events = new ArrayList<>();

  @Override
  protected void onCreate(Bundle state) {
    super.onCreate(state);
    layout = new LinearLayout(this);
    layout.setOrientation(LinearLayout.VERTICAL);
    setContentView(layout);
    $define();
    dispatch(this, "Initialize");
  }

  // The title bar's back arrow.
  @Override
  public boolean onNavigateUp() {
    dispatch(this, "TitlebarBackButtonClicked");
    return true;
  }

  public void registerEvent(String componentName, String eventName) {
    events.add(new String[] {componentName, eventName});
  }

  /** Offers the event to each name registered for it, then to the screen's generic handler. */
  public void dispatch(Component component, String eventName, Object... args) {
    boolean handled = false;
    for (String[] event : events) {
      if (event[1].equals(eventName) && dispatchEvent(component, event[0], eventName, args)) {
        handled = true;
      }
    }
    dispatchGenericEvent(component, eventName, !handled, args);
  }

  public abstract void $define();

  public abstract boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args);

  public abstract void dispatchGenericEvent(Component component, String eventName, boolean notAlreadyHandled, Object[] args);
}

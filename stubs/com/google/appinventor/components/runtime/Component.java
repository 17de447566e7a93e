package com.google.appinventor.components.runtime;

/** Small stand-in for the App Inventor runtime: what the Form and every component are. */
public interface Component {
}

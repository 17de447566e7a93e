package com.google.appinventor.components.runtime;

/**
 * Stand-in for the Paytm payment service and its component. It is billing, so every payment
 * answers unpaid: Payment_Failed.
 */
public class PayTm implements Component {
  private final Form form;

  public PayTm(Form form) {
    this.form = form;
  }

  public void StartPayment(String link, Object amount) {
    form.dispatch(this, "Payment_Failed");
  }
}

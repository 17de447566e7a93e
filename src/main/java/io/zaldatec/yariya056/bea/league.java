/*
 * Builds a league sign-up screen and answers its events. $define creates the components by
 * reflection, binds them and their handlers by name in a form environment, fills the globals,
 * applies the designer properties and registers the events, in that order. On Initialize the
 * screen asks the databases for the fee, prize, payment link, result switch and player list, and
 * each GotValue handler fills a label or a global. A card click starts a payment; success stores
 * the transaction and asks for a name, which is looked up and, if free, stored with the
 * transaction and appended to the players list. Handlers share state only through the global
 * variable environment, and exceptions from $define or from a handler are logged and shown as a
 * toast.
 */
package io.zaldatec.yariya056.bea;

import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.google.appinventor.components.runtime.CardView;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.FirebaseDB;
import com.google.appinventor.components.runtime.FirebaseStorage;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.Label;
import com.google.appinventor.components.runtime.Notifier;
import com.google.appinventor.components.runtime.PayTm;

import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;
import gnu.mapping.Values;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The league screen. $define builds it; every thunk and handler is a ModuleMethod of the frame,
 * so each call runs through league$frame, which routes it back to a member here.
 */
public class league extends Form {
  
  /**
   * Static and shared by every instance: $define points its $main at the screen being defined, so
   * set() and calls through the frame act on the most recently defined screen.
   */
  static final league$frame $frame = new league$frame();
  
  // (component, event, selector of its handler)
  private static final Object[][] EVENTS = {
    {"league", "Initialize", 24}, {"league", "TitlebarBackButtonClicked", 23}, {"Card_View2", "Click", 45},
    {"entry_fee", "GotValue", 69}, {"prize_name", "GotValue", 66}, {"Paytm_link", "GotValue", 72},
    {"Result_control", "GotValue", 75}, {"PayTm1", "Payment_Successful", 76}, {"PayTm1", "Payment_Failed", 77},
    {"Firebase_Database1", "GotValue", 86}, {"Firebase_Database2", "GotValue", 89},
    {"FirebaseStorage1", "Response", 92}, {"Notifier2", "AfterTextInput", 93}};
  
  // In the order that they are created; each one's type is that of its field.
  private static final String[] COMPONENTS = {"Card_View2", "Label1", "Label2", "Label3", "Label4", "PayTm1",
    "Notifier2", "entry_fee", "prize_name", "Paytm_link", "Result_control", "Firebase_Database1",
    "Firebase_Database2", "FirebaseStorage1"};
  
  /**
   * Public because $define assigns them through getField, which finds only public fields; each
   * field's declared type picks the class that is constructed for it.
   */
  public CardView Card_View2;
  public Label Label1, Label2, Label3, Label4;
  public PayTm PayTm1;
  public Notifier Notifier2;
  /**
   * All six fire GotValue, so dispatchEvent tells them apart by identity, not by event name.
   */
  public FirebaseDB entry_fee, prize_name, Paytm_link, Result_control, Firebase_Database1, Firebase_Database2;
  public FirebaseStorage FirebaseStorage1;
  
  /**
   * Symbols are interned and compare by identity, so one name always reaches the same key here.
   */
  private final Map<Symbol, Object> formEnvironment = new HashMap<>();
  /**
   * Filled once from the global thunks in $define, then overwritten by handlers; global() reads it
   * and answers null for a name that was never set.
   */
  private final Map<Symbol, Object> globalVarEnvironment = new HashMap<>();
  /**
   * These four lists only queue work that $define consumes later in the same call.
   */
  private final List<Object[]> events = new ArrayList<>();
  private final List<Object[]> components = new ArrayList<>();
  private final List<Object[]> globalVars = new ArrayList<>();
  private final List<Object> formDoAfterCreation = new ArrayList<>();
  
  @Override
  public void $define() {
    // Set first, because the property thunks run later in this method reach the screen through
    // $frame.$main.
    $frame.$main = this;
    try {
      addToFormEnvironment(Symbol.valueOf("league"), this);
      // Paired with globalSelectors by index, so both arrays must keep the same length and order.
      String[] globals = {"fee", "link", "players", "transaction", "player_name"};
      int[] globalSelectors = {17, 19, 20, 21, 22};
      for (int i = 0; i < globals.length; i++) {
        addToGlobalVars(Symbol.valueOf(globals[i]), new ModuleMethod($frame, globalSelectors[i], globals[i]));
      }
      for (String name : COMPONENTS) {
        // A name without a public field throws NoSuchFieldException, which the catch below
        // reports, skipping every remaining step.
        addToComponents(Symbol.valueOf("league"), league.class.getField(name).getType(), name, null);
      }
      List<Object> handlers = new ArrayList<>();
      for (Object[] event : EVENTS) {
        // For example "PayTm1$Payment_Successful", the same key that lookupHandler rebuilds.
        String name = event[0] + "$" + event[1];
        addToEvents(event[0], event[1]);
        addToFormEnvironment(Symbol.valueOf(name), new ModuleMethod($frame, (Integer) event[2], name));
        handlers.add(event[2]);
      }
      // The property thunks lambda7..lambda66 hold, in order, the selectors from 25 to 95 that no
      // handler holds.
      for (int selector = 25, n = 7; selector <= 95; selector++) {
        if (!handlers.contains(selector)) {
          addToFormDoAfterCreation(new ModuleMethod($frame, selector, "lambda" + n++));
        }
      }
      for (Object[] component : components) {
        // Needs a public constructor taking a Form; Label and CardView add themselves to the
        // form's layout, so the order of COMPONENTS is their order on screen.
        Object created = ((Class<?>) component[1]).getConstructor(Form.class).newInstance(this);
        getClass().getField((String) component[2]).set(this, created);
        addToFormEnvironment(Symbol.valueOf((String) component[2]), created);
        // No component here is queued with an init thunk, so this does not run.
        if (component[3] != null) ((ModuleMethod) component[3]).applyN();
      }
      for (Object[] global : globalVars) {
        // Run after every component exists, so a thunk could use them.
        addToGlobalVarEnvironment((Symbol) global[0], ((ModuleMethod) global[1]).applyN());
      }
      // After the components are bound, because set() finds each target by name in the form
      // environment.
      for (Object thunk : formDoAfterCreation) ((ModuleMethod) thunk).applyN();
      // Last, because Form.dispatch offers an event only to registered names: nothing is handled
      // before the screen is complete, and Initialize, fired by the Form once $define returns,
      // finds every handler.
      for (Object[] event : events) registerEvent((String) event[0], (String) event[1]);
    } catch (Throwable thrown) {
      processException(thrown);
    }
  }
  
  public void addToFormEnvironment(Symbol name, Object object) {
    formEnvironment.put(name, object);
  }
  
  public Object lookupInFormEnvironment(Symbol name) {
    return formEnvironment.get(name);
  }
  
  public Object lookupInFormEnvironment(Symbol name, Object defaultValue) {
    return formEnvironment.getOrDefault(name, defaultValue);
  }
  
  public boolean isBoundInFormEnvironment(Symbol name) {
    return formEnvironment.containsKey(name);
  }
  
  public void addToGlobalVarEnvironment(Symbol name, Object object) {
    globalVarEnvironment.put(name, object);
  }
  
  private Object global(String name) {
    return globalVarEnvironment.get(Symbol.valueOf(name));
  }
  
  public void addToEvents(Object componentName, Object eventName) {
    events.add(new Object[] {componentName, eventName});
  }
  
  public void addToComponents(Object container, Object type, Object name, Object initThunk) {
    components.add(new Object[] {container, type, name, initThunk});
  }
  
  public void addToGlobalVars(Object name, Object thunk) {
    globalVars.add(new Object[] {name, thunk});
  }
  
  public void addToFormDoAfterCreation(Object thunk) {
    formDoAfterCreation.add(thunk);
  }
  
  public Object lookupHandler(Object componentName, Object eventName) {
    return lookupInFormEnvironment(Symbol.valueOf(componentName + "$" + eventName));
  }
  
  /**
   * True only when the named component is the one that fired and its handler ran without throwing;
   * Form.dispatch uses any true to pass notAlreadyHandled as false.
   */
  @Override
  public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args) {
    // Several components share an event name: only the one bound under componentName handles it.
    return lookupInFormEnvironment(Symbol.valueOf(componentName)) == component
        && run(lookupHandler(componentName, eventName), args);
  }
  
  @Override
  public void dispatchGenericEvent(Component component, String eventName, boolean notAlreadyHandled, Object[] args) {
    // A Label firing Click, for example, looks up "any$Label$Click"; no name that $define binds
    // begins with "any$", so nothing is found unless one is added through addToFormEnvironment.
    Object handler = lookupInFormEnvironment(Symbol.valueOf("any$" + getSimpleName(component) + "$" + eventName), null);
    if (handler != null) run(handler, args);
  }
  
  // A handler's exception is reported, and gives false.
  private boolean run(Object handler, Object[] args) {
    try {
      ((ModuleMethod) handler).applyN(args);
      return true;
    } catch (Throwable thrown) {
      processException(thrown);
      return false;
    }
  }
  
  public void processException(Object exception) {
    // A Throwable without a message reaches sendError as null and shows as "null".
    sendError(((Throwable) exception).getMessage());
  }
  
  public void sendError(Object message) {
    androidLogForm(message);
    Toast.makeText(this, String.valueOf(message), Toast.LENGTH_LONG).show();
  }
  
  public void androidLogForm(Object message) {
    Log.i("league", String.valueOf(message));
  }
  
  public Object getSimpleName(Object object) {
    return object.getClass().getSimpleName();
  }
  
  public Object league$Initialize() {
    // Each GetValue answers at once by dispatching GotValue with the stored value or the default
    // given here: a missing Result_control gives "false", so "Results are not out yet", and
    // missing players give an empty list, so "0 joined".
    entry_fee.GetValue("entry_fee", "");
    prize_name.GetValue("prize_name", "");
    Paytm_link.GetValue("Paytm_link", "");
    Result_control.GetValue("Result_control", "false");
    Firebase_Database1.GetValue("players", new ArrayList<>());
    return Values.empty;
  }
  
  public Object league$TitlebarBackButtonClicked() {
    finish();
    return Values.empty;
  }
  
  public Object entry_fee$GotValue(Object tag, Object value) {
    // Kept for Card_View2$Click, which passes it to the payment.
    addToGlobalVarEnvironment(Symbol.valueOf("fee"), value);
    Label1.setText("Entry fee: " + value);
    return Values.empty;
  }
  
  public Object prize_name$GotValue(Object tag, Object value) {
    Label2.setText("Prize: " + value);
    return Values.empty;
  }
  
  public Object Paytm_link$GotValue(Object tag, Object value) {
    addToGlobalVarEnvironment(Symbol.valueOf("link"), value);
    return Values.empty;
  }
  
  public Object Firebase_Database1$GotValue(Object tag, Object value) {
    addToGlobalVarEnvironment(Symbol.valueOf("players"), value);
    // A value that is not a List throws ClassCastException, which run reports before returning
    // false.
    Label3.setText(((List<?>) value).size() + " joined");
    return Values.empty;
  }
  
  public Object Result_control$GotValue(Object tag, Object value) {
    // String.valueOf lets both the text "true" and a Boolean true through; anything else, null
    // included, shows the notice.
    if (String.valueOf(value).equals("true")) {
      // The file's text arrives in FirebaseStorage1$Response.
      FirebaseStorage1.GetFile("result");
    } else {
      Label4.setText("Results are not out yet");
    }
    return Values.empty;
  }
  
  public Object FirebaseStorage1$Response(Object name, Object text) {
    // A missing file answers "", which empties the label; text that is not a String throws
    // ClassCastException.
    Label4.setText((String) text);
    return Values.empty;
  }
  
  public Object Card_View2$Click() {
    // The outcome arrives as Payment_Successful or Payment_Failed.
    PayTm1.StartPayment((String) global("link"), global("fee"));
    return Values.empty;
  }
  
  public Object PayTm1$Payment_Failed() {
    Notifier2.ShowAlert("Payment failed");
    return Values.empty;
  }
  
  public Object PayTm1$Payment_Successful(Object transaction) {
    addToGlobalVarEnvironment(Symbol.valueOf("transaction"), transaction);
    // The dialog cannot be cancelled; its OK fires Notifier2$AfterTextInput with the typed text.
    Notifier2.ShowTextDialog("Enter your in-game name", "Join the league", false);
    return Values.empty;
  }
  
  public Object Notifier2$AfterTextInput(Object name) {
    addToGlobalVarEnvironment(Symbol.valueOf("player_name"), name);
    // The typed name is the key itself, and the default "" is what Firebase_Database2$GotValue
    // reads as free.
    Firebase_Database2.GetValue((String) name, "");
    return Values.empty;
  }
  
  // A name that is not there yet is taken for the transaction and joins the players.
  public Object Firebase_Database2$GotValue(Object tag, Object value) {
    // Set by Notifier2$AfterTextInput just before the lookup that led here.
    Object name = global("player_name");
    // Any stored value, such as a transaction "T0", means taken, and nothing is written.
    if (!"".equals(value)) {
      Notifier2.ShowAlert(name + " is taken");
      return Values.empty;
    }
    Firebase_Database2.StoreValue((String) name, global("transaction"));
    // Copied, so the list held in the global is not changed before the store.
    List<Object> players = new ArrayList<>((List<?>) global("players"));
    players.add(name);
    Firebase_Database1.StoreValue("players", players);
    // Rereading dispatches Firebase_Database1$GotValue, which refreshes the players global and
    // Label3: ["ann"] plus "bob" shows "2 joined".
    Firebase_Database1.GetValue("players", players);
    Notifier2.ShowAlert("Joined as " + name);
    return Values.empty;
  }
  
  // First values of the globals fee, link, players, transaction and player_name.
  static Object lambda2() { return ""; }
  static Object lambda3() { return ""; }
  static Object lambda4() { return new ArrayList<>(); }
  static Object lambda5() { return ""; }
  static Object lambda6() { return ""; }
  
  // Sets a designer property through the Android setter set<property> of the form or the component named.
  static Object set(String name, String property, Object value) {
    // An unbound name gives a null target, whose NullPointerException is not wrapped below.
    Object target = $frame.$main.lookupInFormEnvironment(Symbol.valueOf(name));
    try {
      // A boxed primitive's TYPE field gives its primitive class: 18f calls setTextSize(float), 48
      // calls setMinHeight(int), and "League" calls setTitle(CharSequence); getMethod finds only
      // public methods with exactly that parameter type.
      Class<?> type = value instanceof String ? CharSequence.class : (Class<?>) value.getClass().getField("TYPE").get(null);
      target.getClass().getMethod("set" + property, type).invoke(target, value);
    } catch (ReflectiveOperationException e) {
      // The message names target and property, such as "Label1.TextSize"; a setter that throws
      // arrives as InvocationTargetException and is wrapped too.
      throw new IllegalArgumentException(name + "." + property, e);
    }
    return Values.empty;
  }
  
  /**
   * Each runs once from $define, after every component is bound.
   */
  static Object lambda7() { return set("league", "Title", "League"); }
  static Object lambda8() { return set("league", "TitleColor", Color.WHITE); }
  static Object lambda9() { return set("league", "RequestedOrientation", ActivityInfo.SCREEN_ORIENTATION_PORTRAIT); }
  static Object lambda10() { return set("Card_View2", "BackgroundColor", 0xFF1565C0); }
  static Object lambda11() { return set("Card_View2", "Orientation", LinearLayout.VERTICAL); }
  static Object lambda12() { return set("Card_View2", "Gravity", Gravity.CENTER); }
  static Object lambda13() { return set("Card_View2", "MinimumHeight", 160); }
  static Object lambda14() { return set("Card_View2", "Elevation", 8f); }
  static Object lambda15() { return set("Label1", "Text", "Entry fee"); }
  static Object lambda16() { return set("Label1", "TextSize", 18f); }
  static Object lambda17() { return set("Label1", "TextColor", 0xFF212121); }
  static Object lambda18() { return set("Label1", "Gravity", Gravity.CENTER); }
  static Object lambda19() { return set("Label1", "BackgroundColor", Color.WHITE); }
  static Object lambda20() { return set("Label1", "MinHeight", 48); }
  static Object lambda21() { return set("Label1", "MaxLines", 1); }
  static Object lambda22() { return set("Label1", "AllCaps", false); }
  static Object lambda23() { return set("Label1", "LetterSpacing", 0.05f); }
  static Object lambda24() { return set("Label1", "Elevation", 2f); }
  static Object lambda25() { return set("Label1", "IncludeFontPadding", true); }
  static Object lambda26() { return set("Label1", "Alpha", 1f); }
  static Object lambda27() { return set("Label1", "Visibility", View.VISIBLE); }
  static Object lambda28() { return set("Label2", "Text", "Prize"); }
  static Object lambda29() { return set("Label2", "TextSize", 18f); }
  static Object lambda30() { return set("Label2", "TextColor", 0xFF212121); }
  static Object lambda31() { return set("Label2", "Gravity", Gravity.CENTER); }
  static Object lambda32() { return set("Label2", "BackgroundColor", Color.WHITE); }
  static Object lambda33() { return set("Label2", "MinHeight", 48); }
  static Object lambda34() { return set("Label2", "MaxLines", 1); }
  static Object lambda35() { return set("Label2", "AllCaps", false); }
  static Object lambda36() { return set("Label2", "LetterSpacing", 0.05f); }
  static Object lambda37() { return set("Label2", "Elevation", 2f); }
  static Object lambda38() { return set("Label2", "IncludeFontPadding", true); }
  static Object lambda39() { return set("Label2", "Alpha", 1f); }
  static Object lambda40() { return set("Label2", "Visibility", View.VISIBLE); }
  static Object lambda41() { return set("Label3", "Text", "Players"); }
  static Object lambda42() { return set("Label3", "TextSize", 18f); }
  static Object lambda43() { return set("Label3", "TextColor", 0xFF212121); }
  static Object lambda44() { return set("Label3", "Gravity", Gravity.CENTER); }
  static Object lambda45() { return set("Label3", "BackgroundColor", Color.WHITE); }
  static Object lambda46() { return set("Label3", "MinHeight", 48); }
  static Object lambda47() { return set("Label3", "MaxLines", 1); }
  static Object lambda48() { return set("Label3", "AllCaps", false); }
  static Object lambda49() { return set("Label3", "LetterSpacing", 0.05f); }
  static Object lambda50() { return set("Label3", "Elevation", 2f); }
  static Object lambda51() { return set("Label3", "IncludeFontPadding", true); }
  static Object lambda52() { return set("Label3", "Alpha", 1f); }
  static Object lambda53() { return set("Label3", "Visibility", View.VISIBLE); }
  static Object lambda54() { return set("Label4", "Text", "Results"); }
  static Object lambda55() { return set("Label4", "TextSize", 14f); }
  static Object lambda56() { return set("Label4", "TextColor", 0xFF212121); }
  static Object lambda57() { return set("Label4", "Gravity", Gravity.LEFT); }
  static Object lambda58() { return set("Label4", "BackgroundColor", Color.WHITE); }
  static Object lambda59() { return set("Label4", "MinHeight", 48); }
  static Object lambda60() { return set("Label4", "MaxLines", 20); }
  static Object lambda61() { return set("Label4", "AllCaps", false); }
  static Object lambda62() { return set("Label4", "LetterSpacing", 0.05f); }
  static Object lambda63() { return set("Label4", "Elevation", 2f); }
  static Object lambda64() { return set("Label4", "IncludeFontPadding", true); }
  static Object lambda65() { return set("Label4", "Alpha", 1f); }
  static Object lambda66() { return set("Label4", "Visibility", View.VISIBLE); }
}

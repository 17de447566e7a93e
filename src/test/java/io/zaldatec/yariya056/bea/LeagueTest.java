/*
 * Robolectric tests that seed the shared in-memory database and file map, start the screen through
 * the activity lifecycle, and check labels, toasts and stored values. Starting the activity runs
 * $define and then Initialize, whose lookups answer synchronously, so labels are filled by the
 * time start returns. The join tests drive the payment, name dialog and database path through the
 * register helper.
 */
package io.zaldatec.yariya056.bea;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.widget.EditText;
import com.google.appinventor.components.runtime.FirebaseDB;
import com.google.appinventor.components.runtime.FirebaseStorage;
import gnu.expr.ModuleMethod;
import gnu.mapping.WrongType;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LeagueTest {

  @Before
  public void seed() {
    // Both maps are static and outlive each screen, so every test begins from the same seed: one
    // player, "ann", holding transaction "T0".
    FirebaseDB.database.clear();
    FirebaseStorage.files.clear();
    FirebaseDB.database.put("entry_fee", "50");
    FirebaseDB.database.put("prize_name", "Trophy");
    FirebaseDB.database.put("Paytm_link", "pay/league");
    FirebaseDB.database.put("players", new ArrayList<>(List.of("ann")));
    FirebaseDB.database.put("ann", "T0");
  }

  private static league start() {
    return Robolectric.buildActivity(league.class).setup().get();
  }

  private static void register(league screen, String name) {
    // Fires success directly with transaction "T1", because PayTm.StartPayment always answers
    // Payment_Failed.
    screen.dispatch(screen.PayTm1, "Payment_Successful", "T1");
    AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
    assertEquals("Enter your in-game name", shadowOf(dialog).getMessage());
    ((EditText) shadowOf(dialog).getView()).setText(name);
    dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    // Lets queued main-thread work, including the OK listener and the lookups it starts, run
    // before the asserts.
    shadowOf(Looper.getMainLooper()).idle();
  }

  @Test
  public void opensWithTheDesignerProperties() {
    league screen = start();
    assertEquals("League", screen.getTitle().toString());
    assertEquals(18f, screen.Label1.getTextSize(), 0);
    assertEquals(20, screen.Label4.getMaxLines());
    // A reported exception would have left a toast here.
    assertNull(ShadowToast.getTextOfLatestToast());
  }

  @Test
  public void showsTheLeagueDetails() {
    league screen = start();
    assertEquals("Entry fee: 50", screen.Label1.getText().toString());
    assertEquals("Prize: Trophy", screen.Label2.getText().toString());
  }

  @Test
  public void showsThePlayersWhoJoined() {
    assertEquals("1 joined", start().Label3.getText().toString());
  }

  @Test
  public void showsTheResultsOnlyWhenTheyAreOut() {
    // With Result_control unseeded the default "false" applies; the second start reads the new
    // seed at its own Initialize.
    assertEquals("Results are not out yet", start().Label4.getText().toString());
    FirebaseDB.database.put("Result_control", "true");
    FirebaseStorage.files.put("result", "ann won");
    assertEquals("ann won", start().Label4.getText().toString());
  }

  @Test
  public void joinWithoutPaymentAlerts() {
    start().Card_View2.performClick();
    // The click starts a payment, which answers Payment_Failed and its alert.
    assertEquals("Payment failed", ShadowToast.getTextOfLatestToast());
  }

  @Test
  public void paidJoinRegistersANewName() {
    league screen = start();
    register(screen, "bob");
    assertEquals("Joined as bob", ShadowToast.getTextOfLatestToast());
    assertEquals("T1", FirebaseDB.database.get("bob"));
    assertEquals(List.of("ann", "bob"), FirebaseDB.database.get("players"));
    assertEquals("2 joined", screen.Label3.getText().toString());
  }

  @Test
  public void paidJoinRefusesATakenName() {
    league screen = start();
    register(screen, "ann");
    assertEquals("ann is taken", ShadowToast.getTextOfLatestToast());
    // The taken name keeps its old transaction and the list still has one player.
    assertEquals("T0", FirebaseDB.database.get("ann"));
    assertEquals("1 joined", screen.Label3.getText().toString());
  }

  @Test
  public void backClosesTheScreen() {
    league screen = start();
    screen.onNavigateUp();
    assertTrue(screen.isFinishing());
  }

  @Test
  public void callsThroughTheFrameCheckTheirArguments() throws Throwable {
    league screen = start();
    // A String where the frame expects a Symbol is expected to be rejected at position 1, giving
    // WrongType.
    WrongType wrong = assertThrows(WrongType.class,
        () -> new ModuleMethod(league.$frame, 4, "lookup-in-form-environment").applyN("Label1"));
    assertTrue(wrong.getMessage().startsWith("argument 1 to lookup-in-form-environment"));
    // With no arguments the unknown selector goes straight to apply0; with one it matches as
    // NO_MATCH, position 0, then fails in apply1.
    assertThrows(IllegalArgumentException.class, () -> new ModuleMethod(league.$frame, 99, "none").applyN());
    assertThrows(IllegalArgumentException.class, () -> new ModuleMethod(league.$frame, 99, "none").applyN("x"));
    // A non-list value makes the handler throw; run reports it and returns false.
    assertFalse(screen.dispatchEvent(screen.Firebase_Database1, "Firebase_Database1", "GotValue",
        new Object[] {"players", "not a list"}));
    assertNotNull(ShadowToast.getTextOfLatestToast());
  }
}

/*
 * Drives Screen1 under Robolectric, checking the layout it builds, what each button does, how
 * errors are reported and how property values are coerced. Every test gets a fresh form from the
 * field initializer, and a tap is a click followed by idling the main looper, so that posted work
 * finishes before the asserts. Views are addressed by their index in the content layout, which
 * follows the order of creation: image, maximize, minimize, advertisement, English, Arabic, exit.
 * Tests that change the runtime's static Location values put them back in finally blocks, because
 * those values outlive a single test.
 */
package valvadex.ai_hamada_yousef_o.Scientificmiracles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toolbar;

import com.google.devtools.simple.runtime.errors.YailRuntimeError;
import com.google.youngandroid.runtime;

import gnu.kawa.io.OutPort;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.WrongType;
import gnu.math.IntNum;

import java.io.StringWriter;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class Screen1Test
{
  /**
   * The data strings the two site buttons must start, compared as exact text with their escapes.
   */
  private static final String ENGLISH = "http://www.quran-miracle.info/";
  private static final String ARABIC = "http://www.eajaz.com/agaaz%20Qran%20-nassi-.htm";

  /**
   * JUnit makes a new instance for every test, so each test gets its own form, on which $define
   * and the Initialize event have already run.
   */
  private final Screen1 screen = Robolectric.buildActivity(Screen1.class).setup().get();

  /** The components' views, in the order the screen created them. */
  private static ViewGroup views(Screen1 screen)
  {
    return (ViewGroup) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
  }

  private View view(int index)
  {
    return views(screen).getChildAt(index);
  }

  private static void tap(View view)
  {
    view.performClick();
    // Idling runs whatever the click posted to the main looper before the caller asserts.
    shadowOf(Looper.getMainLooper()).idle();
  }

  private void assertSize(int index, int width, int height)
  {
    assertEquals(width, view(index).getLayoutParams().width);
    assertEquals(height, view(index).getLayoutParams().height);
  }

  private void assertButton(int index, String text, int visibility)
  {
    Button button = (Button) view(index);
    assertEquals(text, button.getText().toString());
    // Every button must be bold, and the typeface is compared by identity with the shared
    // DEFAULT_BOLD.
    assertSame(Typeface.DEFAULT_BOLD, button.getTypeface());
    assertEquals(visibility, button.getVisibility());
  }

  private static Bitmap bitmap(Object drawable)
  {
    return ((BitmapDrawable) drawable).getBitmap();
  }

  private static String startedData(Screen1 screen)
  {
    // Takes the oldest started intent that has not been read yet, so successive calls give the
    // starts in the order they happened; with none left the next line throws NullPointerException.
    Intent intent = shadowOf(screen).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, intent.getAction());
    return intent.getDataString();
  }

  @Test
  public void startShowsTheComponentsInOrderWithTheirProperties()
  {
    int fill = ViewGroup.LayoutParams.MATCH_PARENT;
    int wrap = ViewGroup.LayoutParams.WRAP_CONTENT;
    String pkg = RuntimeEnvironment.getApplication().getPackageName();
    Intent launcher = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(pkg);
    // The manifest must launch Screen1, the same lookup that Launch makes.
    assertEquals(Screen1.class.getName(), launcher.getComponent().getClassName());
    assertEquals("Scientific Quran Miracles", screen.getTitle().toString());
    assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, screen.getRequestedOrientation());
    Toolbar actionBar = screen.getWindow().getDecorView()
        .findViewById(Resources.getSystem().getIdentifier("action_bar", "id", "android"));
    // The width of the logo bitmap shows that the icon was decoded and placed on the action bar.
    assertEquals(48, bitmap(actionBar.getLogo()).getWidth());
    // Seven views: the ActivityStarter adds none, since only view components join the layout.
    assertEquals(7, views(screen).getChildCount());
    Bitmap picture = bitmap(((ImageView) view(0)).getDrawable());
    assertEquals(320, picture.getWidth());
    assertEquals("islam1.jpg", screen.Image1.Picture());
    assertEquals(View.VISIBLE, view(0).getVisibility());
    assertSize(0, fill, 400);
    assertButton(1, "Maximize Advertisement \u062a\u0643\u0628\u064a\u0631 \u0627\u0644\u0627\u0639\u0644\u0627\u0646",
        View.VISIBLE);
    assertSize(1, fill, wrap);
    // Minimize starts hidden; only a maximize tap shows it.
    assertButton(2, "Minimize \u062a\u0635\u063a\u064a\u0631", View.GONE);
    assertSize(2, fill, wrap);
    assertSize(3, fill, 64);
    assertButton(4, "Enter Site (English)", View.VISIBLE);
    assertSize(4, fill, 80);
    assertButton(5, "\u0627\u0644\u062f\u062e\u0648\u0644 \u0627\u0644\u0649 \u0627\u0644\u0645\u0648\u0642\u0639 - "
        + "\u0627\u0644\u0639\u0631\u0628\u064a\u0629", View.VISIBLE);
    assertSize(5, fill, 80);
    assertButton(6, "Exit \u062e\u0631\u0648\u062c", View.VISIBLE);
    assertSize(6, fill, wrap);
    // The starter has no view, so only its field is checked.
    assertNotNull(screen.ActivityStarter1);
  }

  @Test
  public void initializeOpensTheAdvertisement()
  {
    // Initialize loads the advertisement during setup, so no tap is needed.
    assertEquals("http://www.islamvid.com/adejaz.html", ((WebView) view(3)).getUrl());
  }

  @Test
  public void maximizeSwapsTheButtonsAndEnlargesTheAdvertisement()
  {
    tap(view(1));
    assertEquals(View.GONE, view(1).getVisibility());
    assertEquals(View.VISIBLE, view(2).getVisibility());
    assertSize(3, 600, 1024);
  }

  @Test
  public void minimizeUndoesMaximizeEachTime()
  {
    // Two rounds show that the toggle comes back to the same state every time, not just once.
    for (int i = 0; i < 2; i++) {
      tap(view(1));
      tap(view(2));
      assertEquals(View.VISIBLE, view(1).getVisibility());
      assertEquals(View.GONE, view(2).getVisibility());
      // After a minimize the width is 400, not the fill it had at start.
      assertSize(3, 400, 64);
    }
  }

  @Test
  public void englishButtonStartsItsSite()
  {
    tap(view(4));
    assertEquals(ENGLISH, startedData(screen));
  }

  @Test
  public void eachSiteButtonStartsItsOwnAddress()
  {
    // Arabic, English, Arabic: intents are read oldest first, so each button must set its own
    // address on the shared starter before it starts it.
    tap(view(5));
    tap(view(4));
    tap(view(5));
    assertEquals(ARABIC, startedData(screen));
    assertEquals(ENGLISH, startedData(screen));
    assertEquals(ARABIC, startedData(screen));
  }

  @Test
  public void exitClosesTheApplication()
  {
    tap(view(6));
    assertTrue(screen.isFinishing());
  }

  @Test
  public void aFailingHandlerShowsTheAlertWhoseButtonEndsTheApplication()
  {
    // With WebViewer1 bound to a string, the maximize handler fails when it uses that name, and
    // the error goes to processException, which shows the alert.
    screen.addToFormEnvironment(SimpleSymbol.valueOf("WebViewer1"), "not a component");
    tap(view(1));
    AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
    assertEquals("Runtime Error", shadowOf(alert).getTitle().toString());
    assertNotNull(shadowOf(alert).getMessage());
    Button end = alert.getButton(AlertDialog.BUTTON_NEUTRAL);
    assertEquals("End Application", end.getText().toString());
    // The alert alone does not finish the form; only its button does.
    assertFalse(screen.isFinishing());
    tap(end);
    assertTrue(screen.isFinishing());
  }

  @Test
  public void aYailRuntimeErrorIsTitledByItsType()
  {
    // A YailRuntimeError titles the alert with its error type and shows its message, instead of
    // the generic Runtime Error title.
    screen.processException(new YailRuntimeError("Height is not a number", "Bad value"));
    AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
    assertEquals("Bad value", shadowOf(alert).getTitle().toString());
    assertEquals("Height is not a number", shadowOf(alert).getMessage().toString());
  }

  @Test
  public void anEventUnderAnUnboundNameDropsItsDelegation()
  {
    SimpleSymbol button4 = SimpleSymbol.valueOf("Button4");
    // With no Button4 binding the first tap drops the delegation, so even after rebinding, the
    // second tap runs nothing and minimize stays hidden.
    screen.form$Mnenvironment.remove(button4);
    tap(view(1));
    screen.addToFormEnvironment(button4, screen.Button4);
    tap(view(1));
    assertEquals(View.GONE, view(2).getVisibility());
  }

  @Test
  public void anEventFromAnotherObjectUnderABoundNameIsDeclined()
  {
    // Button5 raised under the name Button4 is not the object bound to that name, so the form
    // declines and runs no handler.
    assertFalse(screen.dispatchEvent(screen.Button5, "Button4", "Click", new Object[0]));
    assertEquals(View.GONE, view(2).getVisibility());
  }

  @Test
  public void aFailureInsideRunIsReportedAndTheFormStillSetsUp()
  {
    // Reading the undefined flag inside run throws an error that names the variable; finally
    // restores FALSE because every test shares this Location.
    runtime.$Stthis$Mnis$Mnthe$Mnrepl$St.undefine();
    try {
      Screen1 failed = Robolectric.buildActivity(Screen1.class).setup().get();
      AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
      assertEquals("Runtime Error", shadowOf(alert).getTitle().toString());
      assertTrue(shadowOf(alert).getMessage().toString().contains("*this-is-the-repl*"));
      // Both the static field and the binding point to the new form, so setup went on past the
      // error.
      assertSame(failed, Screen1.Screen1);
      assertSame(failed, failed.lookupInFormEnvironment(SimpleSymbol.valueOf("Screen1")));
    } finally {
      runtime.$Stthis$Mnis$Mnthe$Mnrepl$St.set(Boolean.FALSE);
    }
  }

  @Test
  public void aLiveSessionAddsANewScreenToTheRunningForm()
  {
    screen.setTitle("before");
    // With the flag true, a second Screen1 adds its components to the form that runtime acts on,
    // the one already on screen.
    runtime.$Stthis$Mnis$Mnthe$Mnrepl$St.set(Boolean.TRUE);
    try {
      new Screen1().run();
    } finally {
      runtime.$Stthis$Mnis$Mnthe$Mnrepl$St.set(Boolean.FALSE);
    }
    // The title set before is replaced, so run set the form's properties again.
    assertEquals("Scientific Quran Miracles", screen.getTitle().toString());
    // Seven original views and seven new ones after them: the new maximize is view 8, its minimize
    // view 9 and its advertisement view 10.
    assertEquals(14, views(screen).getChildCount());
    tap(view(8));
    assertEquals(View.GONE, view(8).getVisibility());
    assertEquals(View.VISIBLE, view(9).getVisibility());
    assertSize(10, 600, 1024);
    // Only the new components change, since they took over the names that the handlers look up, so
    // the original maximize stays shown.
    assertEquals(View.VISIBLE, view(1).getVisibility());
  }

  @Test
  public void inALiveSessionAnErrorIsToastedAndWrittenTagged()
  {
    // One distinct character per delimiter shows which variable filled each position of the
    // output.
    String[] delimiters = {"<", "#", ";", "!", "=", ">"};
    Screen1.loc$$Stopen$Mnbracket$St.set(new AtomicReference<>(delimiters[0]));
    Screen1.loc$$Stblock$Mnid$Mnindicator$St.set(new AtomicReference<>(delimiters[1]));
    Screen1.loc$$Streturn$Mntag$Mnender$St.set(new AtomicReference<>(delimiters[2]));
    Screen1.loc$$Stfailure$St.set(new AtomicReference<>(delimiters[3]));
    Screen1.loc$$Stresult$Mnindicator$St.set(new AtomicReference<>(delimiters[4]));
    Screen1.loc$$Stclose$Mnbracket$St.set(new AtomicReference<>(delimiters[5]));
    // A true repl binding makes processException toast and write tagged output instead of showing
    // an alert.
    screen.addToFormEnvironment(SimpleSymbol.valueOf("repl"), Boolean.TRUE);
    StringWriter written = new StringWriter();
    OutPort out = OutPort.outDefault();
    // The old port is put back in finally so that later output is not captured.
    OutPort.setOutDefault(new OutPort(written));
    try {
      screen.processException(new RuntimeException("boom"));
    } finally {
      OutPort.setOutDefault(out);
    }
    assertEquals("boom", ShadowToast.getTextOfLatestToast());
    // Traced: open <, then Problem, block marker # and id 0, tag end ;, failure !, result = with
    // the message, and close >.
    assertEquals("<Problem#0;!=boom>", written.toString());
    assertEquals(null, ShadowAlertDialog.getLatestAlertDialog());
  }

  @Test
  public void symbolAppendJoinsSymbolNamesAndRejectsOtherValues() throws Throwable
  {
    // SimpleSymbol.valueOf interns, so the joined name ab comes back as the very same symbol.
    assertSame(SimpleSymbol.valueOf("ab"),
        Screen1.lambda26symbolAppend$V(new Object[]{SimpleSymbol.valueOf("a"), SimpleSymbol.valueOf("b")}));
    // A plain string among the arguments throws WrongType instead of being joined.
    assertThrows(WrongType.class, () -> Screen1.lambda26symbolAppend$V(new Object[]{SimpleSymbol.valueOf("a"), "b"}));
  }

  @Test
  public void theDebugLogWritesUnderYailOnlyWhileTheFlagIsOn()
  {
    // The flag is read at each add, so only the add made while it is true logs under YAIL.
    screen.$Stdebug$Mnform$St.set(Boolean.TRUE);
    screen.addToFormEnvironment(SimpleSymbol.valueOf("x"), "on");
    screen.$Stdebug$Mnform$St.set(Boolean.FALSE);
    screen.addToFormEnvironment(SimpleSymbol.valueOf("y"), "off");
    assertEquals(1, ShadowLog.getLogsForTag("YAIL").size());
    assertTrue(ShadowLog.getLogsForTag("YAIL").get(0).msg.startsWith("Adding x to env "));
  }

  @Test
  public void propertiesAreCoercedToTheirTypes() throws Throwable
  {
    SimpleSymbol button4 = SimpleSymbol.valueOf("Button4");
    SimpleSymbol number = SimpleSymbol.valueOf("number");
    // The text 120 is coerced to a number before Height runs, so view 1, which shows Button4,
    // becomes 120 high.
    runtime.setAndCoerceProperty$Ex(button4, SimpleSymbol.valueOf("Height"), "120", number);
    assertSize(1, ViewGroup.LayoutParams.MATCH_PARENT, 120);
    // Text coercion takes any value, so the number 5 becomes the string 5.
    runtime.setAndCoerceProperty$Ex(button4, SimpleSymbol.valueOf("Text"), IntNum.make(5), SimpleSymbol.valueOf("text"));
    assertEquals("5", ((Button) view(1)).getText().toString());
    YailRuntimeError notANumber = assertThrows(YailRuntimeError.class,
        () -> runtime.setAndCoerceProperty$Ex(button4, SimpleSymbol.valueOf("Height"), "tall", number));
    // A text that is no number fails with the error type Bad value.
    assertEquals("Bad value", notANumber.getErrorType());
    // Boolean coercion takes only Boolean values, so even the text yes is rejected.
    assertThrows(YailRuntimeError.class, () -> runtime.setAndCoerceProperty$Ex(button4,
        SimpleSymbol.valueOf("Visible"), "yes", SimpleSymbol.valueOf("boolean")));
  }
}

/*
 * Builds an Android screen through a Kawa Scheme runtime. The screen holds an image, a web viewer,
 * five buttons and an activity starter, with click handlers that resize the viewer, swap which of
 * two buttons is visible, start an activity for a fixed address, or close the application.
 * run(CallContext) runs the runtime module and creates the form and global-variable environments.
 * It then checks the runtime's REPL flag for each component and handler: when the flag is set the
 * change is applied at once, otherwise it is queued in one of four pending lists. $define calls
 * run(), publishes this form in the static Screen1 field, registers the queued events, evaluates
 * globals and deferred thunks, and then creates, initializes and Initializes the components in
 * declaration order. At event time dispatchEvent finds the handler stored in the form environment
 * and sends any failure to processException.
 */
package valvadex.ai_hamada_yousef_o.Scientificmiracles;

import android.util.Log;
import android.widget.Toast;

import com.google.devtools.simple.runtime.components.Component;
import com.google.devtools.simple.runtime.components.HandlesEventDispatching;
import com.google.devtools.simple.runtime.components.android.ActivityStarter;
import com.google.devtools.simple.runtime.components.android.Button;
import com.google.devtools.simple.runtime.components.android.Form;
import com.google.devtools.simple.runtime.components.android.Image;
import com.google.devtools.simple.runtime.components.android.WebViewer;
import com.google.devtools.simple.runtime.components.android.util.RuntimeErrorAlert;
import com.google.devtools.simple.runtime.errors.YailRuntimeError;
import com.google.devtools.simple.runtime.events.EventDispatcher;
import com.google.youngandroid.runtime;

import gnu.expr.Language;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleInfo;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.Format;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.Consumer;
import gnu.lists.FString;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.lists.PairWithPosition;
import gnu.lists.VoidConsumer;
import gnu.mapping.CallContext;
import gnu.mapping.Environment;
import gnu.mapping.Location;
import gnu.mapping.Promise;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import gnu.mapping.ThreadLocation;
import gnu.mapping.UnboundLocationException;
import gnu.mapping.Values;
import gnu.mapping.WrongType;
import gnu.math.IntNum;

import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.ports;
import kawa.lib.kawa.mstrings;
import kawa.standard.Scheme;
import kawa.standard.require;

import java.util.Arrays;

/**
 * A Form that is also a Runnable: run() drives run(CallContext) with a discarding consumer, and
 * $define is the entry point that calls run() and then builds the components from what it queued.
 */
public class Screen1 extends Form
  implements Runnable
{
  /**
   * The live form instance. run() clears it and $define sets it to this only after run() returns,
   * so any code that reads it before then sees null.
   */
  public static Screen1 Screen1;
  /**
   * Procedure handles assigned in the constructor. Because they are static, each new Screen1
   * overwrites the handles of the previous instance. run() and $define pass them on as initializer
   * thunks, container promises or REPL callbacks.
   */
  static ModuleMethod lambda$Fn1 = null;
  static ModuleMethod lambda$Fn10 = null;
  static ModuleMethod lambda$Fn11 = null;
  static ModuleMethod lambda$Fn12 = null;
  static ModuleMethod lambda$Fn13 = null;
  static ModuleMethod lambda$Fn14 = null;
  static ModuleMethod lambda$Fn15 = null;
  static ModuleMethod lambda$Fn16 = null;
  static ModuleMethod lambda$Fn17 = null;
  static ModuleMethod lambda$Fn18 = null;
  static ModuleMethod lambda$Fn19 = null;
  static ModuleMethod lambda$Fn2 = null;
  static ModuleMethod lambda$Fn20 = null;
  static ModuleMethod lambda$Fn21 = null;
  static ModuleMethod lambda$Fn22 = null;
  static ModuleMethod lambda$Fn23 = null;
  static ModuleMethod lambda$Fn24 = null;
  static ModuleMethod lambda$Fn25 = null;
  static ModuleMethod lambda$Fn26 = null;
  static ModuleMethod lambda$Fn3 = null;
  static ModuleMethod lambda$Fn4 = null;
  static ModuleMethod lambda$Fn5 = null;
  static ModuleMethod lambda$Fn6 = null;
  static ModuleMethod lambda$Fn7 = null;
  static ModuleMethod lambda$Fn8 = null;
  static ModuleMethod lambda$Fn9 = null;
  /**
   * Symbols for runtime procedures, component names, property names and type tags.
   * SimpleSymbol.valueOf interns them, so the same symbol, such as Lit28 for Button4, serves as
   * the environment key and as the component argument to the property setters.
   */
  static final SimpleSymbol Lit82 = SimpleSymbol.valueOf("lookup-handler");
  static final SimpleSymbol Lit81 = SimpleSymbol.valueOf("dispatchEvent");
  static final SimpleSymbol Lit80 = SimpleSymbol.valueOf("process-exception");
  static final SimpleSymbol Lit79 = SimpleSymbol.valueOf("add-to-form-do-after-creation");
  static final SimpleSymbol Lit78 = SimpleSymbol.valueOf("add-to-global-vars");
  static final SimpleSymbol Lit77 = SimpleSymbol.valueOf("add-to-components");
  static final SimpleSymbol Lit76 = SimpleSymbol.valueOf("add-to-events");
  static final SimpleSymbol Lit75 = SimpleSymbol.valueOf("add-to-global-var-environment");
  static final SimpleSymbol Lit74 = SimpleSymbol.valueOf("is-bound-in-form-environment");
  static final SimpleSymbol Lit73 = SimpleSymbol.valueOf("lookup-in-form-environment");
  static final SimpleSymbol Lit72 = SimpleSymbol.valueOf("add-to-form-environment");
  static final SimpleSymbol Lit71 = SimpleSymbol.valueOf("android-log-form");
  static final SimpleSymbol Lit70 = SimpleSymbol.valueOf("*debug-form*");
  static final SimpleSymbol Lit69 = SimpleSymbol.valueOf("*close-bracket*");
  static final SimpleSymbol Lit68 = SimpleSymbol.valueOf("*result-indicator*");
  static final SimpleSymbol Lit67 = SimpleSymbol.valueOf("*failure*");
  static final SimpleSymbol Lit66 = SimpleSymbol.valueOf("*return-tag-ender*");
  static final SimpleSymbol Lit65 = SimpleSymbol.valueOf("*block-id-indicator*");
  static final SimpleSymbol Lit64 = SimpleSymbol.valueOf("*open-bracket*");
  /**
   * Fully qualified component class names. $define passes the type string from each descriptor to
   * Invoke.make, so a wrong name fails only when $define runs, not when run() queues it.
   */
  static final FString Lit63 = new FString("com.google.devtools.simple.runtime.components.android.ActivityStarter");
  static final SimpleSymbol Lit62 = SimpleSymbol.valueOf("Action");
  static final FString Lit61 = new FString("com.google.devtools.simple.runtime.components.android.ActivityStarter");
  static final SimpleSymbol Lit60 = SimpleSymbol.valueOf("Button3$Click");
  static final FString Lit59 = new FString("com.google.devtools.simple.runtime.components.android.Button");
  static final SimpleSymbol Lit58 = SimpleSymbol.valueOf("Button3");
  static final FString Lit57 = new FString("com.google.devtools.simple.runtime.components.android.Button");
  static final SimpleSymbol Lit56 = SimpleSymbol.valueOf("Button6$Click");
  static final FString Lit55 = new FString("com.google.devtools.simple.runtime.components.android.Button");
  static final SimpleSymbol Lit54 = SimpleSymbol.valueOf("Button6");
  static final FString Lit53 = new FString("com.google.devtools.simple.runtime.components.android.Button");
  static final SimpleSymbol Lit52 = SimpleSymbol.valueOf("Button1$Click");
  static final SimpleSymbol Lit51 = SimpleSymbol.valueOf("StartActivity");
  static final SimpleSymbol Lit50 = SimpleSymbol.valueOf("DataUri");
  static final SimpleSymbol Lit49 = SimpleSymbol.valueOf("ActivityStarter1");
  static final FString Lit48 = new FString("com.google.devtools.simple.runtime.components.android.Button");
  /**
   * Number values used by the setters. Lit47 80 is the button height. Lit41 64 is the small viewer
   * height. Lit21 400 is both the image height and the small viewer width. Lit35 1024 and Lit36
   * 600 are the large viewer height and width. Lit25 -2 is every Width set at startup.
   */
  static final IntNum Lit47 = IntNum.make(80);
  static final SimpleSymbol Lit46 = SimpleSymbol.valueOf("Button1");
  static final FString Lit45 = new FString("com.google.devtools.simple.runtime.components.android.Button");
  static final FString Lit44 = new FString("com.google.devtools.simple.runtime.components.android.WebViewer");
  static final FString Lit43 = new FString("com.google.devtools.simple.runtime.components.android.WebViewer");
  static final SimpleSymbol Lit42 = SimpleSymbol.valueOf("Button5$Click");
  static final IntNum Lit41 = IntNum.make(64);
  static final FString Lit40 = new FString("com.google.devtools.simple.runtime.components.android.Button");
  static final FString Lit39 = new FString("com.google.devtools.simple.runtime.components.android.Button");
  static final SimpleSymbol Lit38 = SimpleSymbol.valueOf("Click");
  static final SimpleSymbol Lit37 = SimpleSymbol.valueOf("Button4$Click");
  static final IntNum Lit36 = IntNum.make(600);
  static final IntNum Lit35 = IntNum.make(1024);
  static final SimpleSymbol Lit34 = SimpleSymbol.valueOf("Button5");
  static final SimpleSymbol Lit33 = SimpleSymbol.valueOf("Visible");
  static final FString Lit32 = new FString("com.google.devtools.simple.runtime.components.android.Button");
  static final SimpleSymbol Lit31 = SimpleSymbol.valueOf("Text");
  /**
   * A type tag, passed as the last argument of setAndCoerceProperty$Ex. Each setter pairs its
   * value with a matching tag: Lit30 boolean for FontBold and Visible, Lit22 number for sizes,
   * Lit10 text for strings.
   */
  static final SimpleSymbol Lit30 = SimpleSymbol.valueOf("boolean");
  static final SimpleSymbol Lit29 = SimpleSymbol.valueOf("FontBold");
  static final SimpleSymbol Lit28 = SimpleSymbol.valueOf("Button4");
  static final FString Lit27 = new FString("com.google.devtools.simple.runtime.components.android.Button");
  static final FString Lit26 = new FString("com.google.devtools.simple.runtime.components.android.Image");
  static final IntNum Lit25 = IntNum.make(-2);
  static final SimpleSymbol Lit24 = SimpleSymbol.valueOf("Width");
  static final SimpleSymbol Lit23 = SimpleSymbol.valueOf("Picture");
  static final SimpleSymbol Lit22 = SimpleSymbol.valueOf("number");
  static final IntNum Lit21 = IntNum.make(400);
  static final SimpleSymbol Lit20 = SimpleSymbol.valueOf("Height");
  static final SimpleSymbol Lit19 = SimpleSymbol.valueOf("Image1");
  static final FString Lit18 = new FString("com.google.devtools.simple.runtime.components.android.Image");
  static final SimpleSymbol Lit17 = SimpleSymbol.valueOf("Initialize");
  static final SimpleSymbol Lit16 = SimpleSymbol.valueOf("Screen1$Initialize");
  static final SimpleSymbol Lit10 = SimpleSymbol.valueOf("text");
  /**
   * A one-element type list holding the text tag. Screen1$Initialize passes it alongside GoToUrl's
   * single argument, describing that argument as text.
   */
  static final PairWithPosition Lit15 = PairWithPosition.make(Lit10,
      LList.Empty,
      "/tmp/1318605497154_105619648114_1678906-0/youngandroidproject/../src/valvadex/ai_sample_user/Scientificmiracles/Screen1.yail",
      61443);
  static final SimpleSymbol Lit14 = SimpleSymbol.valueOf("GoToUrl");
  static final SimpleSymbol Lit13 = SimpleSymbol.valueOf("WebViewer1");
  static final SimpleSymbol Lit12 = SimpleSymbol.valueOf("Title");
  static final SimpleSymbol Lit11 = SimpleSymbol.valueOf("ScreenOrientation");
  static final SimpleSymbol Lit9 = SimpleSymbol.valueOf("Icon");
  static final SimpleSymbol Lit8 = SimpleSymbol.valueOf("*the-null-value*");
  static final SimpleSymbol Lit7 = SimpleSymbol.valueOf("get");
  static final SimpleSymbol Lit6 = SimpleSymbol.valueOf("show");
  static final IntNum Lit5 = IntNum.make(5);
  static final SimpleSymbol Lit4 = SimpleSymbol.valueOf("getMessage");
  static final SimpleSymbol Lit3 = SimpleSymbol.valueOf("makeText");
  static final Class Lit2 = Toast.class;
  static final SimpleSymbol Lit1 = SimpleSymbol.valueOf("repl");
  static final SimpleSymbol Lit0 = SimpleSymbol.valueOf("Screen1");
  /**
   * Thread-local bindings of the runtime's bracket and indicator variables. processException reads
   * each one with get() to assemble its failure message, and an unbound one is reported with a
   * source position.
   */
  static final Location loc$$Stopen$Mnbracket$St = new ThreadLocation(Lit64);
  static final Location loc$$Stblock$Mnid$Mnindicator$St = new ThreadLocation(Lit65);
  static final Location loc$$Streturn$Mntag$Mnender$St = new ThreadLocation(Lit66);
  static final Location loc$$Stfailure$St = new ThreadLocation(Lit67);
  static final Location loc$$Stresult$Mnindicator$St = new ThreadLocation(Lit68);
  static final Location loc$$Stclose$Mnbracket$St = new ThreadLocation(Lit69);
  /**
   * Component fields. run() sets each to null and $define fills them by name through SlotSet, so
   * every field name must match the symbol given to addToComponents for that component.
   */
  public ActivityStarter ActivityStarter1;
  public Button Button1;
  public Button Button3;
  public Button Button4;
  public Button Button5;
  public Button Button6;
  public Image Image1;
  public WebViewer WebViewer1;
  /**
   * Pending lists built by run() with cons, so each holds its entries newest first. $define
   * reverses the component, global-variable and after-creation lists before use, but walks the
   * event list as it stands.
   */
  public LList components$Mnto$Mncreate;
  public LList events$Mnto$Mnregister;
  public LList form$Mndo$Mnafter$Mncreation;
  /**
   * Both environments are created in run() and are null until then. The form environment maps
   * names to components, handlers and flags; the other holds global variables.
   */
  public Environment form$Mnenvironment;
  public Symbol form$Mnname$Mnsymbol;
  public Environment global$Mnvar$Mnenvironment;
  public LList global$Mnvars$Mnto$Mncreate;
  /**
   * Debug flag read by androidLogForm. run() sets it to false, so logging stays off unless
   * something sets it again.
   */
  public final Location $Stdebug$Mnform$St;
  /**
   * Procedure objects for this form's own methods. They are built in the constructor so the Scheme
   * side can call them like any other procedure.
   */
  public final ModuleMethod android$Mnlog$Mnform;
  public final ModuleMethod add$Mnto$Mnform$Mnenvironment;
  public final ModuleMethod lookup$Mnin$Mnform$Mnenvironment;
  public final ModuleMethod is$Mnbound$Mnin$Mnform$Mnenvironment;
  public final ModuleMethod add$Mnto$Mnglobal$Mnvar$Mnenvironment;
  public final ModuleMethod add$Mnto$Mnevents;
  public final ModuleMethod add$Mnto$Mncomponents;
  public final ModuleMethod add$Mnto$Mnglobal$Mnvars;
  public final ModuleMethod add$Mnto$Mnform$Mndo$Mnafter$Mncreation;
  public final ModuleMethod process$Mnexception;
  public final ModuleMethod dispatchEvent;
  public final ModuleMethod lookup$Mnhandler;
  public final ModuleMethod $define;
  public final ModuleMethod Screen1$Initialize;
  public final ModuleMethod Button4$Click;
  public final ModuleMethod Button5$Click;
  public final ModuleMethod Button1$Click;
  public final ModuleMethod Button6$Click;
  public final ModuleMethod Button3$Click;

  public Screen1()
  {
    // Registers this module with Kawa before any ModuleMethod is built.
    ModuleInfo.register(this);
    $Stdebug$Mnform$St = Location.make(Lit70);
    // All handles share one frame whose $main points back to this form. The integer after the
    // frame selects which body runs. The last argument packs the arity as max<<12 | min: 4097 is
    // 1<<12|1 (exactly one argument), 8194 is exactly two, 8193 is 2<<12|1 (one or two, matching
    // the optional default of lookupInFormEnvironment), 16388 is exactly four, and 0 is none.
    Screen1$frame frame = new Screen1$frame();
    frame.$main = this;
    android$Mnlog$Mnform = new ModuleMethod(frame, 1, Lit71, 4097);
    add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 2, Lit72, 8194);
    lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 3, Lit73, 8193);
    is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 5, Lit74, 4097);
    add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frame, 6, Lit75, 8194);
    add$Mnto$Mnevents = new ModuleMethod(frame, 7, Lit76, 8194);
    add$Mnto$Mncomponents = new ModuleMethod(frame, 8, Lit77, 16388);
    add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame, 9, Lit78, 8194);
    add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(frame, 10, Lit79, 4097);
    process$Mnexception = new ModuleMethod(frame, 11, Lit80, 4097);
    dispatchEvent = new ModuleMethod(frame, 12, Lit81, 16388);
    lookup$Mnhandler = new ModuleMethod(frame, 13, Lit82, 8194);
    lambda$Fn1 = new ModuleMethod(frame, 14, null, 0);
    // This handle is the thunk $define binds to *the-null-value*, and it alone carries a
    // source-location property.
    lambda$Fn1.setProperty("source-location", "/tmp/runtime8692839487523983476.scm:535");
    // Unlike the other named handles, this one is named by a plain string rather than a symbol.
    $define = new ModuleMethod(frame, 15, "$define", 0);
    lambda$Fn2 = new ModuleMethod(frame, 16, null, 0);
    Screen1$Initialize = new ModuleMethod(frame, 17, Lit16, 0);
    lambda$Fn3 = new ModuleMethod(frame, 18, null, 0);
    lambda$Fn4 = new ModuleMethod(frame, 19, null, 0);
    lambda$Fn5 = new ModuleMethod(frame, 20, null, 0);
    lambda$Fn6 = new ModuleMethod(frame, 21, null, 0);
    lambda$Fn7 = new ModuleMethod(frame, 22, null, 0);
    lambda$Fn8 = new ModuleMethod(frame, 23, null, 0);
    Button4$Click = new ModuleMethod(frame, 24, Lit37, 0);
    lambda$Fn9 = new ModuleMethod(frame, 25, null, 0);
    lambda$Fn10 = new ModuleMethod(frame, 26, null, 0);
    lambda$Fn11 = new ModuleMethod(frame, 27, null, 0);
    Button5$Click = new ModuleMethod(frame, 28, Lit42, 0);
    lambda$Fn12 = new ModuleMethod(frame, 29, null, 0);
    lambda$Fn13 = new ModuleMethod(frame, 30, null, 0);
    lambda$Fn14 = new ModuleMethod(frame, 31, null, 0);
    lambda$Fn15 = new ModuleMethod(frame, 32, null, 0);
    lambda$Fn16 = new ModuleMethod(frame, 33, null, 0);
    lambda$Fn17 = new ModuleMethod(frame, 34, null, 0);
    Button1$Click = new ModuleMethod(frame, 35, Lit52, 0);
    lambda$Fn18 = new ModuleMethod(frame, 36, null, 0);
    lambda$Fn19 = new ModuleMethod(frame, 37, null, 0);
    lambda$Fn20 = new ModuleMethod(frame, 38, null, 0);
    Button6$Click = new ModuleMethod(frame, 39, Lit56, 0);
    lambda$Fn21 = new ModuleMethod(frame, 40, null, 0);
    lambda$Fn22 = new ModuleMethod(frame, 41, null, 0);
    lambda$Fn23 = new ModuleMethod(frame, 42, null, 0);
    Button3$Click = new ModuleMethod(frame, 43, Lit60, 0);
    lambda$Fn24 = new ModuleMethod(frame, 44, null, 0);
    lambda$Fn25 = new ModuleMethod(frame, 45, null, 0);
    lambda$Fn26 = new ModuleMethod(frame, 46, null, 0);
  }

  /**
   * Builds the pending state that $define consumes. Each section reads the runtime's REPL flag
   * and, when it is anything but false, applies its change straight to the live form instead of
   * queueing it. If the flag has no binding, an UnboundLocationException is raised, tagged with a
   * source line.
   */
  public final void run(CallContext $ctx) throws Throwable
  {
    Consumer $result = $ctx.consumer;
    // require.find returns the runtime module instance. A result that is not a Runnable is
    // reported as a WrongType on argument 1.
    Object runtimeModule = require.find("com.google.youngandroid.runtime");
    Runnable runnable;
    try {
      runnable = (Runnable) runtimeModule;
    } catch (ClassCastException e) {
      throw new WrongType(e, "java.lang.Runnable.run()", 1, runtimeModule);
    }
    runnable.run();
    // Logging is off from here on, so androidLogForm writes nothing unless the flag changes later.
    $Stdebug$Mnform$St.set(Boolean.FALSE);
    // The environment names come from the form symbol: Screen1 for the form environment and, with
    // the suffix appended, Screen1-global-vars for globals.
    form$Mnenvironment = Environment.make(misc.symbol$To$String(Lit0).toString());
    global$Mnvar$Mnenvironment = Environment.make(mstrings.stringAppend(misc.symbol$To$String(Lit0), "-global-vars")
        .toString());
    // Cleared here and set by $define only after run() returns, so a container thunk that reads it
    // must not be forced before then.
    Screen1 = null;
    form$Mnname$Mnsymbol = Lit0;
    events$Mnto$Mnregister = LList.Empty;
    components$Mnto$Mncreate = LList.Empty;
    global$Mnvars$Mnto$Mncreate = LList.Empty;
    form$Mndo$Mnafter$Mncreation = LList.Empty;
    // Binds repl to false. processException reads this binding to choose between the
    // toast-and-message path and the alert path.
    addToFormEnvironment(Lit1, Boolean.FALSE);
    // The runtime module is found and run a second time, just before the screen sections; both
    // runs happen on every call.
    Object runtimeModuleAgain = require.find("com.google.youngandroid.runtime");
    Runnable runnableAgain;
    try {
      runnableAgain = (Runnable) runtimeModuleAgain;
    } catch (ClassCastException e) {
      throw new WrongType(e, "java.lang.Runnable.run()", 1, runtimeModuleAgain);
    }
    runnableAgain.run();
    // Screen properties
    Location propertiesReplLocation = runtime.$Stthis$Mnis$Mnthe$Mnrepl$St;
    Object propertiesInRepl;
    try {
      propertiesInRepl = propertiesReplLocation.get();
    } catch (UnboundLocationException e) {
      e.setLine("/tmp/1318605497154_105619648114_1678906-0/youngandroidproject/../src/valvadex/ai_sample_user/Scientificmiracles/Screen1.yail",
          8, 1);
      throw e;
    }
    // In the REPL the icon, orientation and title are set at once and the title setter's result
    // goes to the consumer. Otherwise the same work is wrapped in a promise that $define forces
    // before any component is created.
    if (propertiesInRepl != Boolean.FALSE) {
      runtime.setAndCoerceProperty$Ex(Lit0, Lit9, "2279516_f496.jpg", Lit10);
      runtime.setAndCoerceProperty$Ex(Lit0, Lit11, "landscape", Lit10);
      Values.writeValues(runtime.setAndCoerceProperty$Ex(Lit0, Lit12, "Scientific Quran Miracles", Lit10),
          $result);
    } else {
      addToFormDoAfterCreation(new Promise(lambda$Fn2));
    }
    // Screen1.Initialize handler
    Location initHandlerReplLocation = runtime.$Stthis$Mnis$Mnthe$Mnrepl$St;
    Object initHandlerInRepl;
    try {
      initHandlerInRepl = initHandlerReplLocation.get();
    } catch (UnboundLocationException e) {
      e.setLine("/tmp/1318605497154_105619648114_1678906-0/youngandroidproject/../src/valvadex/ai_sample_user/Scientificmiracles/Screen1.yail",
          12, 1);
      throw e;
    }
    // The handler is stored under the symbol Screen1$Initialize, in the runtime's current form
    // environment in the REPL and in this form's own environment otherwise; lookupHandler later
    // finds it by that symbol.
    if (initHandlerInRepl != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(Lit16, Screen1$Initialize);
    } else {
      addToFormEnvironment(Lit16, Screen1$Initialize);
    }
    Location initEventReplLocation = runtime.$Stthis$Mnis$Mnthe$Mnrepl$St;
    Object initEventInRepl;
    try {
      initEventInRepl = initEventReplLocation.get();
    } catch (UnboundLocationException e) {
      e.setLine("/tmp/1318605497154_105619648114_1678906-0/youngandroidproject/../src/valvadex/ai_sample_user/Scientificmiracles/Screen1.yail",
          12, 1);
      throw e;
    }
    // In the REPL the event is registered directly against the runtime's current form. Otherwise
    // the (Screen1 . Initialize) pair is queued, and $define registers it against this form.
    if (initEventInRepl != Boolean.FALSE) {
      Location initFormLocation = runtime.$Stthis$Mnform$St;
      Object initForm;
      try {
        initForm = initFormLocation.get();
      } catch (UnboundLocationException e) {
        e.setLine("/tmp/runtime8692839487523983476.scm", 618, 91);
        throw e;
      }
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) initForm, "Screen1", "Initialize");
    } else {
      addToEvents(Lit0, Lit17);
    }
    // Image1
    Image1 = null;
    Location image1ReplLocation = runtime.$Stthis$Mnis$Mnthe$Mnrepl$St;
    Object image1InRepl;
    try {
      image1InRepl = image1ReplLocation.get();
    } catch (UnboundLocationException e) {
      e.setLine("/tmp/1318605497154_105619648114_1678906-0/youngandroidproject/../src/valvadex/ai_sample_user/Scientificmiracles/Screen1.yail",
          20, 1);
      throw e;
    }
    if (image1InRepl != Boolean.FALSE) {
      // The component is created immediately under Screen1, and the result is written to the
      // consumer, which run() replaces with a discarding one.
      Values.writeValues(runtime.addComponentWithinRepl(Lit0, Lit18, Lit19, lambda$Fn3), $result);
    } else {
      addToComponents(new Promise(lambda$Fn4), Lit26, Lit19, lambda$Fn5);
    }
    // Button4
    Button4 = null;
    Location button4ReplLocation = runtime.$Stthis$Mnis$Mnthe$Mnrepl$St;
    Object button4InRepl;
    try {
      button4InRepl = button4ReplLocation.get();
    } catch (UnboundLocationException e) {
      e.setLine("/tmp/1318605497154_105619648114_1678906-0/youngandroidproject/../src/valvadex/ai_sample_user/Scientificmiracles/Screen1.yail",
          25, 1);
      throw e;
    }
    if (button4InRepl != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(Lit0, Lit27, Lit28, lambda$Fn6), $result);
    } else {
      addToComponents(new Promise(lambda$Fn7), Lit32, Lit28, lambda$Fn8);
    }
    Location button4HandlerReplLocation = runtime.$Stthis$Mnis$Mnthe$Mnrepl$St;
    Object button4HandlerInRepl;
    try {
      button4HandlerInRepl = button4HandlerReplLocation.get();
    } catch (UnboundLocationException e) {
      e.setLine("/tmp/1318605497154_105619648114_1678906-0/youngandroidproject/../src/valvadex/ai_sample_user/Scientificmiracles/Screen1.yail",
          29, 1);
      throw e;
    }
    if (button4HandlerInRepl != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(Lit37, Button4$Click);
    } else {
      addToFormEnvironment(Lit37, Button4$Click);
    }
    Location button4EventReplLocation = runtime.$Stthis$Mnis$Mnthe$Mnrepl$St;
    Object button4EventInRepl;
    try {
      button4EventInRepl = button4EventReplLocation.get();
    } catch (UnboundLocationException e) {
      e.setLine("/tmp/1318605497154_105619648114_1678906-0/youngandroidproject/../src/valvadex/ai_sample_user/Scientificmiracles/Screen1.yail",
          29, 1);
      throw e;
    }
    if (button4EventInRepl != Boolean.FALSE) {
      Location button4FormLocation = runtime.$Stthis$Mnform$St;
      Object button4Form;
      try {
        button4Form = button4FormLocation.get();
      } catch (UnboundLocationException e) {
        e.setLine("/tmp/runtime8692839487523983476.scm", 618, 91);
        throw e;
      }
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) button4Form, "Button4", "Click");
    } else {
      addToEvents(Lit28, Lit38);
    }
    // Button5
    Button5 = null;
    Location button5ReplLocation = runtime.$Stthis$Mnis$Mnthe$Mnrepl$St;
    Object button5InRepl;
    try {
      button5InRepl = button5ReplLocation.get();
    } catch (UnboundLocationException e) {
      e.setLine("/tmp/1318605497154_105619648114_1678906-0/youngandroidproject/../src/valvadex/ai_sample_user/Scientificmiracles/Screen1.yail",
          41, 1);
      throw e;
    }
    if (button5InRepl != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(Lit0, Lit39, Lit34, lambda$Fn9), $result);
    } else {
      addToComponents(new Promise(lambda$Fn10), Lit40, Lit34, lambda$Fn11);
    }
    Location button5HandlerReplLocation = runtime.$Stthis$Mnis$Mnthe$Mnrepl$St;
    Object button5HandlerInRepl;
    try {
      button5HandlerInRepl = button5HandlerReplLocation.get();
    } catch (UnboundLocationException e) {
      e.setLine("/tmp/1318605497154_105619648114_1678906-0/youngandroidproject/../src/valvadex/ai_sample_user/Scientificmiracles/Screen1.yail",
          46, 1);
      throw e;
    }
    if (button5HandlerInRepl != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(Lit42, Button5$Click);
    } else {
      addToFormEnvironment(Lit42, Button5$Click);
    }
    Location button5EventReplLocation = runtime.$Stthis$Mnis$Mnthe$Mnrepl$St;
    Object button5EventInRepl;
    try {
      button5EventInRepl = button5EventReplLocation.get();
    } catch (UnboundLocationException e) {
      e.setLine("/tmp/1318605497154_105619648114_1678906-0/youngandroidproject/../src/valvadex/ai_sample_user/Scientificmiracles/Screen1.yail",
          46, 1);
      throw e;
    }
    if (button5EventInRepl != Boolean.FALSE) {
      Location button5FormLocation = runtime.$Stthis$Mnform$St;
      Object button5Form;
      try {
        button5Form = button5FormLocation.get();
      } catch (UnboundLocationException e) {
        e.setLine("/tmp/runtime8692839487523983476.scm", 618, 91);
        throw e;
      }
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) button5Form, "Button5", "Click");
    } else {
      addToEvents(Lit34, Lit38);
    }
    // WebViewer1
    WebViewer1 = null;
    Location webViewerReplLocation = runtime.$Stthis$Mnis$Mnthe$Mnrepl$St;
    Object webViewerInRepl;
    try {
      webViewerInRepl = webViewerReplLocation.get();
    } catch (UnboundLocationException e) {
      e.setLine("/tmp/1318605497154_105619648114_1678906-0/youngandroidproject/../src/valvadex/ai_sample_user/Scientificmiracles/Screen1.yail",
          58, 1);
      throw e;
    }
    if (webViewerInRepl != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(Lit0, Lit43, Lit13, lambda$Fn12), $result);
    } else {
      addToComponents(new Promise(lambda$Fn13), Lit44, Lit13, lambda$Fn14);
    }
    // Button1
    Button1 = null;
    Location button1ReplLocation = runtime.$Stthis$Mnis$Mnthe$Mnrepl$St;
    Object button1InRepl;
    try {
      button1InRepl = button1ReplLocation.get();
    } catch (UnboundLocationException e) {
      e.setLine("/tmp/1318605497154_105619648114_1678906-0/youngandroidproject/../src/valvadex/ai_sample_user/Scientificmiracles/Screen1.yail",
          61, 1);
      throw e;
    }
    if (button1InRepl != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(Lit0, Lit45, Lit46, lambda$Fn15), $result);
    } else {
      addToComponents(new Promise(lambda$Fn16), Lit48, Lit46, lambda$Fn17);
    }
    Location button1HandlerReplLocation = runtime.$Stthis$Mnis$Mnthe$Mnrepl$St;
    Object button1HandlerInRepl;
    try {
      button1HandlerInRepl = button1HandlerReplLocation.get();
    } catch (UnboundLocationException e) {
      e.setLine("/tmp/1318605497154_105619648114_1678906-0/youngandroidproject/../src/valvadex/ai_sample_user/Scientificmiracles/Screen1.yail",
          66, 1);
      throw e;
    }
    if (button1HandlerInRepl != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(Lit52, Button1$Click);
    } else {
      addToFormEnvironment(Lit52, Button1$Click);
    }
    Location button1EventReplLocation = runtime.$Stthis$Mnis$Mnthe$Mnrepl$St;
    Object button1EventInRepl;
    try {
      button1EventInRepl = button1EventReplLocation.get();
    } catch (UnboundLocationException e) {
      e.setLine("/tmp/1318605497154_105619648114_1678906-0/youngandroidproject/../src/valvadex/ai_sample_user/Scientificmiracles/Screen1.yail",
          66, 1);
      throw e;
    }
    if (button1EventInRepl != Boolean.FALSE) {
      Location button1FormLocation = runtime.$Stthis$Mnform$St;
      Object button1Form;
      try {
        button1Form = button1FormLocation.get();
      } catch (UnboundLocationException e) {
        e.setLine("/tmp/runtime8692839487523983476.scm", 618, 91);
        throw e;
      }
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) button1Form, "Button1", "Click");
    } else {
      addToEvents(Lit46, Lit38);
    }
    // Button6
    Button6 = null;
    Location button6ReplLocation = runtime.$Stthis$Mnis$Mnthe$Mnrepl$St;
    Object button6InRepl;
    try {
      button6InRepl = button6ReplLocation.get();
    } catch (UnboundLocationException e) {
      e.setLine("/tmp/1318605497154_105619648114_1678906-0/youngandroidproject/../src/valvadex/ai_sample_user/Scientificmiracles/Screen1.yail",
          75, 1);
      throw e;
    }
    if (button6InRepl != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(Lit0, Lit53, Lit54, lambda$Fn18), $result);
    } else {
      addToComponents(new Promise(lambda$Fn19), Lit55, Lit54, lambda$Fn20);
    }
    Location button6HandlerReplLocation = runtime.$Stthis$Mnis$Mnthe$Mnrepl$St;
    Object button6HandlerInRepl;
    try {
      button6HandlerInRepl = button6HandlerReplLocation.get();
    } catch (UnboundLocationException e) {
      e.setLine("/tmp/1318605497154_105619648114_1678906-0/youngandroidproject/../src/valvadex/ai_sample_user/Scientificmiracles/Screen1.yail",
          80, 1);
      throw e;
    }
    if (button6HandlerInRepl != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(Lit56, Button6$Click);
    } else {
      addToFormEnvironment(Lit56, Button6$Click);
    }
    Location button6EventReplLocation = runtime.$Stthis$Mnis$Mnthe$Mnrepl$St;
    Object button6EventInRepl;
    try {
      button6EventInRepl = button6EventReplLocation.get();
    } catch (UnboundLocationException e) {
      e.setLine("/tmp/1318605497154_105619648114_1678906-0/youngandroidproject/../src/valvadex/ai_sample_user/Scientificmiracles/Screen1.yail",
          80, 1);
      throw e;
    }
    if (button6EventInRepl != Boolean.FALSE) {
      Location button6FormLocation = runtime.$Stthis$Mnform$St;
      Object button6Form;
      try {
        button6Form = button6FormLocation.get();
      } catch (UnboundLocationException e) {
        e.setLine("/tmp/runtime8692839487523983476.scm", 618, 91);
        throw e;
      }
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) button6Form, "Button6", "Click");
    } else {
      addToEvents(Lit54, Lit38);
    }
    // Button3
    Button3 = null;
    Location button3ReplLocation = runtime.$Stthis$Mnis$Mnthe$Mnrepl$St;
    Object button3InRepl;
    try {
      button3InRepl = button3ReplLocation.get();
    } catch (UnboundLocationException e) {
      e.setLine("/tmp/1318605497154_105619648114_1678906-0/youngandroidproject/../src/valvadex/ai_sample_user/Scientificmiracles/Screen1.yail",
          89, 1);
      throw e;
    }
    if (button3InRepl != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(Lit0, Lit57, Lit58, lambda$Fn21), $result);
    } else {
      addToComponents(new Promise(lambda$Fn22), Lit59, Lit58, lambda$Fn23);
    }
    Location button3HandlerReplLocation = runtime.$Stthis$Mnis$Mnthe$Mnrepl$St;
    Object button3HandlerInRepl;
    try {
      button3HandlerInRepl = button3HandlerReplLocation.get();
    } catch (UnboundLocationException e) {
      e.setLine("/tmp/1318605497154_105619648114_1678906-0/youngandroidproject/../src/valvadex/ai_sample_user/Scientificmiracles/Screen1.yail",
          93, 1);
      throw e;
    }
    if (button3HandlerInRepl != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(Lit60, Button3$Click);
    } else {
      addToFormEnvironment(Lit60, Button3$Click);
    }
    Location button3EventReplLocation = runtime.$Stthis$Mnis$Mnthe$Mnrepl$St;
    Object button3EventInRepl;
    try {
      button3EventInRepl = button3EventReplLocation.get();
    } catch (UnboundLocationException e) {
      e.setLine("/tmp/1318605497154_105619648114_1678906-0/youngandroidproject/../src/valvadex/ai_sample_user/Scientificmiracles/Screen1.yail",
          93, 1);
      throw e;
    }
    if (button3EventInRepl != Boolean.FALSE) {
      Location button3FormLocation = runtime.$Stthis$Mnform$St;
      Object button3Form;
      try {
        button3Form = button3FormLocation.get();
      } catch (UnboundLocationException e) {
        e.setLine("/tmp/runtime8692839487523983476.scm", 618, 91);
        throw e;
      }
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) button3Form, "Button3", "Click");
    } else {
      addToEvents(Lit58, Lit38);
    }
    // ActivityStarter1
    ActivityStarter1 = null;
    Location activityStarterReplLocation = runtime.$Stthis$Mnis$Mnthe$Mnrepl$St;
    Object activityStarterInRepl;
    try {
      activityStarterInRepl = activityStarterReplLocation.get();
    } catch (UnboundLocationException e) {
      e.setLine("/tmp/1318605497154_105619648114_1678906-0/youngandroidproject/../src/valvadex/ai_sample_user/Scientificmiracles/Screen1.yail",
          100, 1);
      throw e;
    }
    if (activityStarterInRepl != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(Lit0, Lit61, Lit49, lambda$Fn24), $result);
    } else {
      addToComponents(new Promise(lambda$Fn25), Lit63, Lit49, lambda$Fn26);
    }
    runtime.initRuntime(Boolean.FALSE);
  }

  /**
   * Returns the IntNum made from Log.i's result under the tag YAIL when the debug flag is anything
   * but false, and Values.empty when it is false. A null message is passed on to Log.i as null.
   */
  public Object androidLogForm(Object message)
  {
    Location debugLocation = $Stdebug$Mnform$St;
    Object debugEnabled;
    try {
      debugEnabled = debugLocation.get();
    } catch (UnboundLocationException e) {
      e.setLine("/tmp/runtime8692839487523983476.scm", 289, 10);
      throw e;
    }
    return debugEnabled != Boolean.FALSE ? IntNum.make(Log.i("YAIL", message == null ? null : message.toString()))
        : Values.empty;
  }

  public void addToFormEnvironment(Symbol name, Object object)
  {
    // The message is formatted on every call, even when logging is off.
    androidLogForm(Format.format(Boolean.FALSE, "Adding ~A to env ~A with value ~A", name, form$Mnenvironment,
        object));
    // put replaces any existing binding, so a later add under the same symbol wins.
    form$Mnenvironment.put(name, object);
  }

  // Returns the default value when there is no form environment or the name is unbound in it.
  public Object lookupInFormEnvironment(Symbol name, Object default$Mnvalue)
  {
    return form$Mnenvironment != null && form$Mnenvironment.isBound(name) ? form$Mnenvironment.get(name)
        : default$Mnvalue;
  }

  /**
   * Unlike the two-argument lookup, this has no null check on the environment, so it needs run()
   * to have created the environment first.
   */
  public boolean isBoundInFormEnvironment(Symbol name)
  {
    return form$Mnenvironment.isBound(name);
  }

  public void addToGlobalVarEnvironment(Symbol name, Object object)
  {
    // Same logging and replace-on-put behaviour as addToFormEnvironment, applied to the
    // global-variable environment.
    androidLogForm(Format.format(Boolean.FALSE, "Adding ~A to env ~A with value ~A", name,
        global$Mnvar$Mnenvironment, object));
    global$Mnvar$Mnenvironment.put(name, object);
  }

  /**
   * Prepends a (component . event) pair. $define walks this list without reversing it, so events
   * are registered in reverse order of these calls: the Screen1 Initialize pair, queued first, is
   * registered last.
   */
  public void addToEvents(Object component$Mnname, Object event$Mnname)
  {
    events$Mnto$Mnregister = lists.cons(lists.cons(component$Mnname, event$Mnname), events$Mnto$Mnregister);
  }

  /**
   * Prepends a four-element descriptor. $define reverses the list, so components are created in
   * call order: Image1, Button4, Button5, WebViewer1, Button1, Button6, Button3, ActivityStarter1.
   */
  public void addToComponents(Object container$Mnpromise, Object component$Mntype, Object component$Mnname,
      Object init$Mnthunk)
  {
    components$Mnto$Mncreate = lists.cons(LList.list4(container$Mnpromise, component$Mntype, component$Mnname,
        init$Mnthunk), components$Mnto$Mncreate);
  }

  /**
   * Prepends a (var val-thunk) pair. $define reverses the list and calls each thunk to get the
   * value it binds.
   */
  public void addToGlobalVars(Object var, Object val$Mnthunk)
  {
    global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var, val$Mnthunk), global$Mnvars$Mnto$Mncreate);
  }

  /**
   * Prepends a thunk or promise. $define forces them oldest first, after the globals are bound and
   * before any component is created.
   */
  public void addToFormDoAfterCreation(Object thunk)
  {
    form$Mndo$Mnafter$Mncreation = lists.cons(thunk, form$Mndo$Mnafter$Mncreation);
  }

  // In the REPL the error is shown as a toast and written out as a tagged failure message;
  // otherwise a runtime error alert is shown.
  public Object processException(Object ex)
  {
    try {
      // The repl binding is false unless it has changed since run() bound it, so the alert branch
      // below is the usual path.
      if (lookupInFormEnvironment(Lit1) != Boolean.FALSE) {
        if (toastAllowed()) {
          // Calls Toast.makeText(this, ex.getMessage(), 5) through Kawa reflection and then calls
          // show on the result.
          Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(Invoke.invokeStatic.applyN(new Object[]{Lit2,
              Lit3, this, Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, Lit4)), Lit5}),
              Lit6));
          // Builds a nine-part message: open bracket, the word Problem, the block-id indicator, 0,
          // the return-tag ender, the failure marker, the result indicator, the exception message
          // and the close bracket. Each marker is read through its get method. string-append joins
          // the parts, which are then displayed and flushed.
          Object[] parts = new Object[9];
          Location openBracketLocation = loc$$Stopen$Mnbracket$St;
          Object openBracket;
          try {
            openBracket = openBracketLocation.get();
          } catch (UnboundLocationException e) {
            e.setLine("/tmp/runtime8692839487523983476.scm", 380, 33);
            throw e;
          }
          parts[0] = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(openBracket, Lit7));
          parts[1] = "Problem";
          Location blockIdIndicatorLocation = loc$$Stblock$Mnid$Mnindicator$St;
          Object blockIdIndicator;
          try {
            blockIdIndicator = blockIdIndicatorLocation.get();
          } catch (UnboundLocationException e) {
            e.setLine("/tmp/runtime8692839487523983476.scm", 382, 33);
            throw e;
          }
          parts[2] = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(blockIdIndicator, Lit7));
          parts[3] = "0";
          Location returnTagEnderLocation = loc$$Streturn$Mntag$Mnender$St;
          Object returnTagEnder;
          try {
            returnTagEnder = returnTagEnderLocation.get();
          } catch (UnboundLocationException e) {
            e.setLine("/tmp/runtime8692839487523983476.scm", 384, 33);
            throw e;
          }
          parts[4] = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(returnTagEnder, Lit7));
          Location failureLocation = loc$$Stfailure$St;
          Object failure;
          try {
            failure = failureLocation.get();
          } catch (UnboundLocationException e) {
            e.setLine("/tmp/runtime8692839487523983476.scm", 385, 33);
            throw e;
          }
          parts[5] = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(failure, Lit7));
          Location resultIndicatorLocation = loc$$Stresult$Mnindicator$St;
          Object resultIndicator;
          try {
            resultIndicator = resultIndicatorLocation.get();
          } catch (UnboundLocationException e) {
            e.setLine("/tmp/runtime8692839487523983476.scm", 386, 33);
            throw e;
          }
          parts[6] = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(resultIndicator, Lit7));
          parts[7] = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, Lit4));
          Location closeBracketLocation = loc$$Stclose$Mnbracket$St;
          Object closeBracket;
          try {
            closeBracket = closeBracketLocation.get();
          } catch (UnboundLocationException e) {
            e.setLine("/tmp/runtime8692839487523983476.scm", 388, 33);
            throw e;
          }
          parts[8] = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(closeBracket, Lit7));
          ports.display(mstrings.stringAppend(Arrays.copyOf(parts, 9, CharSequence[].class)));
          ports.forceOutput();
        }
      } else {
        // getMessage may return null, which reaches the alert as a null message. A
        // YailRuntimeError supplies its own error type as the second argument; any other exception
        // uses Runtime Error.
        Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, Lit4));
        RuntimeErrorAlert.alert(this, message == null ? null : message.toString(),
            ex instanceof YailRuntimeError ? ((YailRuntimeError) ex).getErrorType() : "Runtime Error",
            "End Application");
      }
      return Values.empty;
    } catch (Throwable thrown) {
      throw rethrow$(thrown);
    }
  }

  /**
   * Returns true only when the named component is bound in the form environment, is the same
   * object that raised the event, and its handler ran without throwing.
   */
  @Override
  public boolean dispatchEvent(Component componentObject, String registeredComponentName, String eventName,
      Object[] args)
  {
    SimpleSymbol registeredObject = misc.string$To$Symbol(registeredComponentName);
    boolean handled;
    // A name with no binding at all leads to removing this form's delegation for that component
    // and event pair.
    if (isBoundInFormEnvironment(registeredObject)) {
      // Uses reference identity, not equals: a different object bound under the same name is not
      // handled.
      if (lookupInFormEnvironment(registeredObject) == componentObject) {
        // If no handler is bound, the lookup returns false, and applying that value fails inside
        // the try below, where the failure is reported.
        Object handler = lookupHandler(registeredComponentName, eventName);
        try {
          // The event arguments become a Scheme list starting at index 0. The click and Initialize
          // handlers here take none, so they need an empty argument array.
          Scheme.apply.apply2(handler, LList.makeList(args, 0));
          handled = true;
        } catch (Throwable exception) {
          androidLogForm(exception.getMessage());
          processException(exception);
          handled = false;
        }
      } else {
        handled = false;
      }
    } else {
      EventDispatcher.unregisterEventForDelegation(this, registeredComponentName, eventName);
      handled = false;
    }
    return handled;
  }

  /**
   * Builds the full event name from both names, each turned into a string null-safely, converts it
   * to a symbol, and looks it up with false as the default. run() stores handlers under names such
   * as Button4$Click for this lookup to find.
   */
  public Object lookupHandler(Object componentName, Object eventName)
  {
    return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(componentName == null
        ? null : componentName.toString(), eventName != null ? eventName.toString() : null)));
  }

  /**
   * Builds the screen: run() fills the pending lists, then this form is published and the queued
   * work is applied in a fixed order. An exception from run() is reported, and construction
   * continues with whatever had been queued before it.
   */
  public void $define() throws Throwable
  {
    Language.setDefaults(Scheme.getInstance());
    try {
      run();
    } catch (Exception exception) {
      androidLogForm(exception.getMessage());
      processException(exception);
    }
    // Set only now, so the container promises forced in the creation loop below see this form
    // rather than null.
    Screen1 = this;
    // Binds the form under Screen1 so that dispatchEvent's identity check succeeds for the Screen1
    // Initialize event.
    addToFormEnvironment(Lit0, this);
    LList events = events$Mnto$Mnregister;
    Pair eventPair;
    // Registers every queued (component . event) pair with this form as the delegate. A tail that
    // is not a pair raises WrongType.
    for (Object rest = events; rest != LList.Empty; rest = eventPair.getCdr()) {
      try {
        eventPair = (Pair) rest;
      } catch (ClassCastException e) {
        throw new WrongType(e, (String) null, WrongType.ARG_CAST, rest);
      }
      Object event$Mninfo = eventPair.getCar();
      Object componentNameObject = lists.car.apply1(event$Mninfo);
      String componentName = componentNameObject == null ? null : componentNameObject.toString();
      Object eventNameObject = lists.cdr.apply1(event$Mninfo);
      EventDispatcher.registerEventForDelegation(this, componentName,
          eventNameObject == null ? null : eventNameObject.toString());
    }
    try {
      // Queued after any other globals, so after the reversal it is bound last. run() queues no
      // other globals, so it is the only one.
      addToGlobalVars(Lit8, lambda$Fn1);
      LList var$Mnval$Mnpairs = lists.reverse(global$Mnvars$Mnto$Mncreate);
      Pair varPair;
      for (Object rest = var$Mnval$Mnpairs; rest != LList.Empty; rest = varPair.getCdr()) {
        try {
          varPair = (Pair) rest;
        } catch (ClassCastException e) {
          throw new WrongType(e, (String) null, WrongType.ARG_CAST, rest);
        }
        Object var$Mnval = varPair.getCar();
        Object var = lists.car.apply1(var$Mnval);
        Object val$Mnthunk = lists.cadr.apply1(var$Mnval);
        Symbol varSymbol;
        try {
          varSymbol = (Symbol) var;
        } catch (ClassCastException e) {
          throw new WrongType(e, "add-to-global-var-environment", 0, var);
        }
        // Each thunk is called now and its result is bound under the symbol. A name that is not a
        // symbol raises WrongType naming add-to-global-var-environment.
        addToGlobalVarEnvironment(varSymbol, Scheme.applyToArgs.apply1(val$Mnthunk));
      }
      Pair thunkPair;
      // Forces the deferred screen-property promise and any other queued thunk, oldest first.
      for (Object rest = lists.reverse(form$Mndo$Mnafter$Mncreation); rest != LList.Empty; rest = thunkPair.getCdr()) {
        try {
          thunkPair = (Pair) rest;
        } catch (ClassCastException e) {
          throw new WrongType(e, (String) null, WrongType.ARG_CAST, rest);
        }
        misc.force(thunkPair.getCar());
      }
      LList component$Mndescriptors = lists.reverse(components$Mnto$Mncreate);
      // Create every component and store it in its field and in the form environment
      Pair descriptorPair;
      for (Object rest = component$Mndescriptors; rest != LList.Empty; rest = descriptorPair.getCdr()) {
        try {
          descriptorPair = (Pair) rest;
        } catch (ClassCastException e) {
          throw new WrongType(e, (String) null, WrongType.ARG_CAST, rest);
        }
        Object component$Mninfo = descriptorPair.getCar();
        Object component$Mnname = lists.caddr.apply1(component$Mninfo);
        // Forcing the container promise yields the parent, and Invoke.make builds an instance of
        // the named class with it. The new object goes into the field of the same name and into
        // the form environment.
        Object component$Mnobject = Invoke.make.apply2(lists.cadr.apply1(component$Mninfo),
            misc.force(lists.car.apply1(component$Mninfo)));
        SlotSet.setField.apply3(this, component$Mnname, component$Mnobject);
        Symbol componentSymbol;
        try {
          componentSymbol = (Symbol) component$Mnname;
        } catch (ClassCastException e) {
          throw new WrongType(e, "add-to-form-environment", 0, component$Mnname);
        }
        addToFormEnvironment(componentSymbol, component$Mnobject);
      }
      // Run the property initializers
      Pair initPair;
      for (Object rest = component$Mndescriptors; rest != LList.Empty; rest = initPair.getCdr()) {
        try {
          initPair = (Pair) rest;
        } catch (ClassCastException e) {
          throw new WrongType(e, (String) null, WrongType.ARG_CAST, rest);
        }
        Object component$Mninfo = initPair.getCar();
        Object init$Mnthunk = lists.cadddr.apply1(component$Mninfo);
        // A false init thunk means there are no properties to set. Running initializers in a
        // separate pass means every component is already bound before any initializer runs, so one
        // initializer can address another component by name.
        if (init$Mnthunk != Boolean.FALSE) {
          Scheme.applyToArgs.apply1(init$Mnthunk);
        }
      }
      Pair initializePair;
      // The third pass calls callInitialize on each component, read back from its field, after all
      // properties are set.
      for (Object rest = component$Mndescriptors; rest != LList.Empty; rest = initializePair.getCdr()) {
        try {
          initializePair = (Pair) rest;
        } catch (ClassCastException e) {
          throw new WrongType(e, (String) null, WrongType.ARG_CAST, rest);
        }
        Object component$Mninfo = initializePair.getCar();
        Object component$Mnname = lists.caddr.apply1(component$Mninfo);
        callInitialize(SlotGet.field.apply2(this, component$Mnname));
      }
      return;
    } catch (YailRuntimeError exception) {
      processException(exception);
    }
  }

  /**
   * Joins the names of its symbol arguments into one symbol; for example, the symbols Button4 and
   * Click give the symbol Button4Click. Pair.make collects the names in reverse, reverseInPlace
   * restores their order, and string-append, fetched by reflection, joins them. An argument that
   * is not a symbol raises WrongType for symbol->string.
   */
  public static SimpleSymbol lambda26symbolAppend$V(Object[] argsArray) throws Throwable
  {
    LList symbols = LList.makeList(argsArray, 0);
    Object method = mstrings.class.getField("string-append").get(null);
    LList list = LList.Empty;
    Object rest = symbols;
    while (rest != LList.Empty) {
      Pair pair;
      try {
        pair = (Pair) rest;
      } catch (ClassCastException e) {
        throw new WrongType(e, (String) null, WrongType.ARG_CAST, rest);
      }
      rest = pair.getCdr();
      Object car = pair.getCar();
      Symbol symbol;
      try {
        symbol = (Symbol) car;
      } catch (ClassCastException e) {
        throw new WrongType(e, "symbol->string", 1, car);
      }
      list = Pair.make(misc.symbol$To$String(symbol), list);
    }
    Object appended = Scheme.apply.apply2(method, LList.reverseInPlace(list));
    CharSequence sequence;
    try {
      sequence = (CharSequence) appended;
    } catch (ClassCastException e) {
      throw new WrongType(e, "string->symbol", 1, appended);
    }
    return misc.string$To$Symbol(sequence);
  }

  static Object lambda27()
  {
    return null;
  }

  /**
   * Sets the screen's icon, landscape orientation and title, each coerced as text, and returns the
   * title setter's result. These are the same three setters the REPL branch of run() applies
   * directly.
   */
  static Object lambda1() throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(Lit0, Lit9, "2279516_f496.jpg", Lit10);
    runtime.setAndCoerceProperty$Ex(Lit0, Lit11, "landscape", Lit10);
    return runtime.setAndCoerceProperty$Ex(Lit0, Lit12, "Scientific Quran Miracles", Lit10);
  }

  /**
   * The Initialize handler. After making this the current form, it calls WebViewer1.GoToUrl with a
   * one-element argument list holding a fixed page address, plus the text type list.
   */
  public Object Screen1$Initialize() throws Throwable
  {
    runtime.setThisForm();
    return runtime.callComponentMethod(Lit13, Lit14,
        Scheme.applyToArgs.apply2(runtime.$Stlist$Mnfor$Mnruntime$St.get(),
        "http://www.islamvid.com/adejaz.html"), Lit15);
  }

  /**
   * Image1's starting properties: Height 400 and Width -2, both coerced as numbers, and a picture
   * file name coerced as text.
   */
  static Object lambda2() throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(Lit19, Lit20, Lit21, Lit22);
    runtime.setAndCoerceProperty$Ex(Lit19, Lit23, "islam1.jpg", Lit10);
    return runtime.setAndCoerceProperty$Ex(Lit19, Lit24, Lit25, Lit22);
  }

  /**
   * Yields the form held in the static field, which is null until $define assigns it after run().
   */
  static Screen1 lambda3()
  {
    return Screen1;
  }

  /**
   * The same three Image1 setters as lambda2.
   */
  static Object lambda4() throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(Lit19, Lit20, Lit21, Lit22);
    runtime.setAndCoerceProperty$Ex(Lit19, Lit23, "islam1.jpg", Lit10);
    return runtime.setAndCoerceProperty$Ex(Lit19, Lit24, Lit25, Lit22);
  }

  /**
   * Button4's starting properties: bold font, a label made of an English word plus an escaped
   * non-Latin part, and Width -2.
   */
  static Object lambda5() throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(Lit28, Lit29, Boolean.TRUE, Lit30);
    runtime.setAndCoerceProperty$Ex(Lit28, Lit31,
        "Maximize Advertisement \u062a\u0643\u0628\u064a\u0631 \u0627\u0644\u0627\u0639\u0644\u0627\u0646",
        Lit10);
    return runtime.setAndCoerceProperty$Ex(Lit28, Lit24, Lit25, Lit22);
  }

  /**
   * Yields the static form field, null until $define sets it.
   */
  static Screen1 lambda6()
  {
    return Screen1;
  }

  /**
   * The same Button4 setters as lambda5.
   */
  static Object lambda7() throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(Lit28, Lit29, Boolean.TRUE, Lit30);
    runtime.setAndCoerceProperty$Ex(Lit28, Lit31,
        "Maximize Advertisement \u062a\u0643\u0628\u064a\u0631 \u0627\u0644\u0627\u0639\u0644\u0627\u0646",
        Lit10);
    return runtime.setAndCoerceProperty$Ex(Lit28, Lit24, Lit25, Lit22);
  }

  /**
   * Enlarges the viewer. For example, from the starting state with Button4 shown and the viewer 64
   * high, a click hides Button4, shows Button5 and sets the viewer to Height 1024 and Width 600.
   */
  public Object Button4$Click() throws Throwable
  {
    runtime.setThisForm();
    runtime.setAndCoerceProperty$Ex(Lit28, Lit33, Boolean.FALSE, Lit30);
    runtime.setAndCoerceProperty$Ex(Lit34, Lit33, Boolean.TRUE, Lit30);
    runtime.setAndCoerceProperty$Ex(Lit13, Lit20, Lit35, Lit22);
    return runtime.setAndCoerceProperty$Ex(Lit13, Lit24, Lit36, Lit22);
  }

  /**
   * Button5's starting properties: bold, labelled, Width -2, and Visible false, so at first only
   * Button4 of the pair is shown.
   */
  static Object lambda10() throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(Lit34, Lit29, Boolean.TRUE, Lit30);
    runtime.setAndCoerceProperty$Ex(Lit34, Lit31, "Minimize \u062a\u0635\u063a\u064a\u0631", Lit10);
    runtime.setAndCoerceProperty$Ex(Lit34, Lit33, Boolean.FALSE, Lit30);
    return runtime.setAndCoerceProperty$Ex(Lit34, Lit24, Lit25, Lit22);
  }

  /**
   * The same Button5 setters as lambda10.
   */
  static Object lambda8() throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(Lit34, Lit29, Boolean.TRUE, Lit30);
    runtime.setAndCoerceProperty$Ex(Lit34, Lit31, "Minimize \u062a\u0635\u063a\u064a\u0631", Lit10);
    runtime.setAndCoerceProperty$Ex(Lit34, Lit33, Boolean.FALSE, Lit30);
    return runtime.setAndCoerceProperty$Ex(Lit34, Lit24, Lit25, Lit22);
  }

  static Screen1 lambda9()
  {
    return Screen1;
  }

  /**
   * Reverses Button4$Click: shows Button4, hides Button5 and shrinks the viewer to Height 64 and
   * Width 400. Only one of the two buttons is visible after either click.
   */
  public Object Button5$Click() throws Throwable
  {
    runtime.setThisForm();
    runtime.setAndCoerceProperty$Ex(Lit28, Lit33, Boolean.TRUE, Lit30);
    runtime.setAndCoerceProperty$Ex(Lit34, Lit33, Boolean.FALSE, Lit30);
    runtime.setAndCoerceProperty$Ex(Lit13, Lit20, Lit41, Lit22);
    return runtime.setAndCoerceProperty$Ex(Lit13, Lit24, Lit21, Lit22);
  }

  /**
   * Yields the static form field, null until $define sets it.
   */
  static Screen1 lambda12()
  {
    return Screen1;
  }

  /**
   * Button1's starting properties: bold, Height 80, an English label and Width -2.
   */
  static Object lambda14() throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(Lit46, Lit29, Boolean.TRUE, Lit30);
    runtime.setAndCoerceProperty$Ex(Lit46, Lit20, Lit47, Lit22);
    runtime.setAndCoerceProperty$Ex(Lit46, Lit31, "Enter Site (English)", Lit10);
    return runtime.setAndCoerceProperty$Ex(Lit46, Lit24, Lit25, Lit22);
  }

  static Screen1 lambda15()
  {
    return Screen1;
  }

  static Object lambda16() throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(Lit46, Lit29, Boolean.TRUE, Lit30);
    runtime.setAndCoerceProperty$Ex(Lit46, Lit20, Lit47, Lit22);
    runtime.setAndCoerceProperty$Ex(Lit46, Lit31, "Enter Site (English)", Lit10);
    return runtime.setAndCoerceProperty$Ex(Lit46, Lit24, Lit25, Lit22);
  }

  /**
   * Sets ActivityStarter1's DataUri to a fixed web address first, then calls StartActivity with an
   * empty argument list and an empty type list.
   */
  public Object Button1$Click() throws Throwable
  {
    runtime.setThisForm();
    runtime.setAndCoerceProperty$Ex(Lit49, Lit50, "http://www.quran-miracle.info/", Lit10);
    return runtime.callComponentMethod(Lit49, Lit51,
        Scheme.applyToArgs.apply1(runtime.$Stlist$Mnfor$Mnruntime$St.get()), LList.Empty);
  }

  /**
   * Button6's starting properties: bold, Height 80, a label given as escaped text and Width -2.
   */
  static Object lambda17() throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(Lit54, Lit29, Boolean.TRUE, Lit30);
    runtime.setAndCoerceProperty$Ex(Lit54, Lit20, Lit47, Lit22);
    runtime.setAndCoerceProperty$Ex(Lit54, Lit31,
        "\u0627\u0644\u062f\u062e\u0648\u0644 \u0627\u0644\u0649 \u0627\u0644\u0645\u0648\u0642\u0639 - \u0627\u0644\u0639\u0631\u0628\u064a\u0629",
        Lit10);
    return runtime.setAndCoerceProperty$Ex(Lit54, Lit24, Lit25, Lit22);
  }

  static Screen1 lambda18()
  {
    return Screen1;
  }

  static Object lambda19() throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(Lit54, Lit29, Boolean.TRUE, Lit30);
    runtime.setAndCoerceProperty$Ex(Lit54, Lit20, Lit47, Lit22);
    runtime.setAndCoerceProperty$Ex(Lit54, Lit31,
        "\u0627\u0644\u062f\u062e\u0648\u0644 \u0627\u0644\u0649 \u0627\u0644\u0645\u0648\u0642\u0639 - \u0627\u0644\u0639\u0631\u0628\u064a\u0629",
        Lit10);
    return runtime.setAndCoerceProperty$Ex(Lit54, Lit24, Lit25, Lit22);
  }

  /**
   * Same sequence as Button1$Click with a different fixed address: set DataUri, then call
   * StartActivity.
   */
  public Object Button6$Click() throws Throwable
  {
    runtime.setThisForm();
    runtime.setAndCoerceProperty$Ex(Lit49, Lit50, "http://www.eajaz.com/agaaz%20Qran%20-nassi-.htm", Lit10);
    return runtime.callComponentMethod(Lit49, Lit51,
        Scheme.applyToArgs.apply1(runtime.$Stlist$Mnfor$Mnruntime$St.get()), LList.Empty);
  }

  /**
   * Button3's starting properties: bold, a label with an English word plus an escaped part, and
   * Width -2.
   */
  static Object lambda20() throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(Lit58, Lit29, Boolean.TRUE, Lit30);
    runtime.setAndCoerceProperty$Ex(Lit58, Lit31, "Exit \u062e\u0631\u0648\u062c", Lit10);
    return runtime.setAndCoerceProperty$Ex(Lit58, Lit24, Lit25, Lit22);
  }

  static Screen1 lambda21()
  {
    return Screen1;
  }

  static Object lambda22() throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(Lit58, Lit29, Boolean.TRUE, Lit30);
    runtime.setAndCoerceProperty$Ex(Lit58, Lit31, "Exit \u062e\u0631\u0648\u062c", Lit10);
    return runtime.setAndCoerceProperty$Ex(Lit58, Lit24, Lit25, Lit22);
  }

  /**
   * Calls the runtime's close-application primitive with no arguments and an empty type list.
   */
  public Object Button3$Click() throws Throwable
  {
    runtime.setThisForm();
    return runtime.callYailPrimitive(runtime.close$Mnapplication,
        Scheme.applyToArgs.apply1(runtime.$Stlist$Mnfor$Mnruntime$St.get()), LList.Empty, "close application");
  }

  static Screen1 lambda24()
  {
    return Screen1;
  }

  /**
   * Sets only WebViewer1's Height, to 64, the same value Button5$Click restores.
   */
  static Object lambda11() throws Throwable
  {
    return runtime.setAndCoerceProperty$Ex(Lit13, Lit20, Lit41, Lit22);
  }

  static Object lambda13() throws Throwable
  {
    return runtime.setAndCoerceProperty$Ex(Lit13, Lit20, Lit41, Lit22);
  }

  /**
   * Sets ActivityStarter1's Action to Android's standard VIEW intent action, so StartActivity in
   * the Button1 and Button6 handlers issues a view request for the current DataUri.
   */
  static Object lambda23() throws Throwable
  {
    return runtime.setAndCoerceProperty$Ex(Lit49, Lit62, "android.intent.action.VIEW", Lit10);
  }

  static Object lambda25() throws Throwable
  {
    return runtime.setAndCoerceProperty$Ex(Lit49, Lit62, "android.intent.action.VIEW", Lit10);
  }

  /**
   * Single-argument lookup used by processException and dispatchEvent. An unbound name, or a
   * missing environment, yields false.
   */
  public Object lookupInFormEnvironment(Symbol symbol)
  {
    return lookupInFormEnvironment(symbol, Boolean.FALSE);
  }

  /**
   * Runs run(CallContext) with the context's consumer swapped for VoidConsumer, so values written
   * by the REPL branches are discarded. It then hands the saved consumer and any thrown Throwable
   * to ModuleBody.runCleanup.
   */
  @Override
  public void run()
  {
    CallContext instance = CallContext.getInstance();
    Consumer consumer = instance.consumer;
    instance.consumer = VoidConsumer.instance;
    Throwable e;
    try {
      run(instance);
      e = null;
    } catch (Throwable thrown) {
      e = thrown;
    }
    ModuleBody.runCleanup(instance, e, consumer);
  }

  /**
   * Throws its argument as the type parameter. Generics are erased, so the cast does nothing at
   * run time, and the RuntimeException return type lets callers write throw rethrow$(t) for any
   * Throwable.
   */
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T
  {
    throw (T) thrown;
  }
}

/*
 * Routes each call of the screen's procedures, by the selector number it carries, to the Java code
 * that holds the body. Instance methods go through $main, the Screen1 the frame is tied to, and
 * the other bodies are static lambdas of Screen1 called with no arguments. Results come back
 * unchanged, and a body that returns nothing in Java answers Values.empty, so the caller always
 * gets an object.
 */
package valvadex.ai_hamada_yousef_o.Scientificmiracles;

import com.google.devtools.simple.runtime.components.Component;

import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;
import gnu.mapping.Values;

/**
 * The frame that the Screen1 constructor builds: each ModuleMethod hands its call here, and the
 * selector picks the method of $main or the static lambda of Screen1 that runs it.
 */
public class Screen1$frame implements ModuleMethod.Frame
{
  /**
   * Must be set before the first call: every instance case reads it, so without it those selectors
   * throw NullPointerException, while the static-lambda selectors still run.
   */
  public Screen1 $main;

  @Override
  public Object applyN(ModuleMethod method, Object[] args) throws Throwable
  {
    // Arguments are read by position and cast without checks: too few throw
    // ArrayIndexOutOfBoundsException and a wrong type throws ClassCastException, and applyN passes
    // both to the caller.
    switch (method.selector) {
      case 1: return $main.androidLogForm(args[0]);
      case 2: $main.addToFormEnvironment((Symbol) args[0], args[1]); return Values.empty;
      // The argument count picks the overload: exactly one looks the name up alone, and any other
      // count also passes args[1], so an empty array throws here.
      case 3: return args.length == 1 ? $main.lookupInFormEnvironment((Symbol) args[0])
          : $main.lookupInFormEnvironment((Symbol) args[0], args[1]);
      case 5: return $main.isBoundInFormEnvironment((Symbol) args[0]);
      case 6: $main.addToGlobalVarEnvironment((Symbol) args[0], args[1]); return Values.empty;
      case 7: $main.addToEvents(args[0], args[1]); return Values.empty;
      case 8: $main.addToComponents(args[0], args[1], args[2], args[3]); return Values.empty;
      case 9: $main.addToGlobalVars(args[0], args[1]); return Values.empty;
      case 10: $main.addToFormDoAfterCreation(args[0]); return Values.empty;
      case 11: return $main.processException(args[0]);
      // Name and event may be any objects and become strings through toString, so a Symbol works,
      // but args[3] must already be an Object[].
      case 12: return $main.dispatchEvent((Component) args[0], args[1].toString(), args[2].toString(),
          (Object[]) args[3]);
      case 13: return $main.lookupHandler(args[0], args[1]);
      case 14: return Screen1.lambda27();
      case 15: $main.$define(); return Values.empty;
      case 16: return Screen1.lambda1();
      case 17: return $main.Screen1$Initialize();
      case 18: return Screen1.lambda2();
      case 19: return Screen1.lambda3();
      case 20: return Screen1.lambda4();
      case 21: return Screen1.lambda5();
      case 22: return Screen1.lambda6();
      case 23: return Screen1.lambda7();
      case 24: return $main.Button4$Click();
      case 25: return Screen1.lambda8();
      case 26: return Screen1.lambda9();
      case 27: return Screen1.lambda10();
      case 28: return $main.Button5$Click();
      case 29: return Screen1.lambda11();
      case 30: return Screen1.lambda12();
      case 31: return Screen1.lambda13();
      case 32: return Screen1.lambda14();
      case 33: return Screen1.lambda15();
      case 34: return Screen1.lambda16();
      case 35: return $main.Button1$Click();
      case 36: return Screen1.lambda17();
      case 37: return Screen1.lambda18();
      case 38: return Screen1.lambda19();
      case 39: return $main.Button6$Click();
      case 40: return Screen1.lambda20();
      case 41: return Screen1.lambda21();
      case 42: return Screen1.lambda22();
      case 43: return $main.Button3$Click();
      case 44: return Screen1.lambda23();
      case 45: return Screen1.lambda24();
      case 46: return Screen1.lambda25();
      // Any selector without a case, such as 4 or 47, ends here.
      default: throw new IllegalArgumentException("no body for selector " + method.selector);
    }
  }
}

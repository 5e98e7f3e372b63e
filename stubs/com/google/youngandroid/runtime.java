// Stand-in for the runtime module that compiled screens run on: it holds the runtime's variables, and
// sets properties and calls methods and primitives on the components of the form that it acts on,
// coercing each value to the type that the screen gives for it.
package com.google.youngandroid;

import com.google.devtools.simple.runtime.components.android.Form;
import com.google.devtools.simple.runtime.errors.YailRuntimeError;

import gnu.expr.ModuleBody;
import gnu.kawa.functions.MakeList;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.LList;
import gnu.mapping.CallContext;
import gnu.mapping.Location;
import gnu.mapping.Procedure;
import gnu.mapping.Procedure0;
import gnu.mapping.Symbol;
import gnu.mapping.Values;

import java.util.Arrays;

import kawa.lib.numbers;
import kawa.standard.Scheme;

public class runtime extends ModuleBody
  implements Runnable
{
  public static final Location $Stthis$Mnis$Mnthe$Mnrepl$St = Location.make("*this-is-the-repl*");
  public static final Location $Stthis$Mnform$St = Location.make("*this-form*");
  public static final Location $Stlist$Mnfor$Mnruntime$St = Location.make("*list-for-runtime*");
  public static final Procedure close$Mnapplication = new Procedure0("close-application")
  {
    @Override
    public Object apply0()
    {
      thisForm().finish();
      return Values.empty;
    }
  };

  /** Runs once, when a screen first asks for the module: outside a live session there is no REPL. */
  @Override
  public void run(CallContext ctx)
  {
    $Stthis$Mnis$Mnthe$Mnrepl$St.set(Boolean.FALSE);
    $Stlist$Mnfor$Mnruntime$St.set(MakeList.list);
  }

  private static Form thisForm()
  {
    return (Form) $Stthis$Mnform$St.get();
  }

  /** Acts from now on on the form that is being set up or is handling an event. */
  public static void setThisForm()
  {
    $Stthis$Mnform$St.set(Form.activeForm);
  }

  /** Called once a screen has described itself: the runtime acts on the form that it sets up. */
  public static void initRuntime(Object unused)
  {
    setThisForm();
  }

  public static Object setAndCoerceProperty$Ex(Object componentName, Object propertyName, Object value,
      Object type) throws Throwable
  {
    Object component = thisForm().lookupInFormEnvironment((Symbol) componentName);
    return Invoke.invoke.apply3(component, propertyName, coerce(value, type, propertyName));
  }

  public static Object callComponentMethod(Object componentName, Object methodName, Object args, Object types)
      throws Throwable
  {
    Object component = thisForm().lookupInFormEnvironment((Symbol) componentName);
    return Invoke.invoke.applyN(coerceAll(args, types, methodName, component, methodName));
  }

  public static Object callYailPrimitive(Object procedure, Object args, Object types, Object name)
      throws Throwable
  {
    return ((Procedure) procedure).applyN(coerceAll(args, types, name));
  }

  /**
   * Live session: creates the component in the named container of the form, sets it as the form's
   * field and binding of that name, then runs its property thunk.
   */
  public static Object addComponentWithinRepl(Object containerName, Object type, Object name, Object initThunk)
      throws Throwable
  {
    Form form = thisForm();
    Object component = Invoke.make.apply2(type, form.lookupInFormEnvironment((Symbol) containerName));
    SlotSet.setField.apply3(form, name, component);
    form.addToFormEnvironment((Symbol) name, component);
    return Scheme.applyToArgs.apply1(initThunk);
  }

  public static void addToCurrentFormEnvironment(Symbol name, Object object)
  {
    thisForm().addToFormEnvironment(name, object);
  }

  /** The arguments after first, each coerced to the type at its place in the list of types. */
  private static Object[] coerceAll(Object args, Object types, Object name, Object... first)
  {
    LList argList = (LList) args;
    Object[] all = Arrays.copyOf(first, first.length + argList.size());
    for (int i = 0; i < argList.size(); i++) {
      all[first.length + i] = coerce(argList.get(i), ((LList) types).get(i), name);
    }
    return all;
  }

  /** text takes any value as its string, number a number or the text of one, boolean only a boolean. */
  static Object coerce(Object value, Object type, Object name)
  {
    switch (type.toString()) {
      case "text":
        if (value != null) {
          return value.toString();
        }
        break;
      case "number":
        Object number = value instanceof CharSequence ? numbers.string$To$Number((CharSequence) value) : value;
        if (number instanceof Number) {
          return number;
        }
        break;
      case "boolean":
        if (value instanceof Boolean) {
          return value;
        }
        break;
    }
    // Every type except text, number and boolean throws here, whereas the component runtime passes
    // values of type any through unchanged.
    throw new YailRuntimeError("The value " + value + " is not a " + type + " for " + name, "Bad value");
  }
}

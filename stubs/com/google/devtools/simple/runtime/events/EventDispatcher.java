// Stand-in for the component runtime's EventDispatcher: forms register the component names and events
// they handle, and an event that a component raises goes to each form registered for that event until
// one handles it.
package com.google.devtools.simple.runtime.events;

import com.google.devtools.simple.runtime.components.Component;
import com.google.devtools.simple.runtime.components.HandlesEventDispatching;
import com.google.devtools.simple.runtime.components.android.Form;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

public final class EventDispatcher
{
  private record Delegation(HandlesEventDispatching form, String componentName, String eventName)
  {
  }

  private static final Set<Delegation> delegations = new LinkedHashSet<>();

  public static void registerEventForDelegation(HandlesEventDispatching form, String componentName,
      String eventName)
  {
    delegations.add(new Delegation(form, componentName, eventName));
  }

  public static void unregisterEventForDelegation(HandlesEventDispatching form, String componentName,
      String eventName)
  {
    delegations.remove(new Delegation(form, componentName, eventName));
  }

  /** The name under which a form binds the handler: Button4 and Click give Button4$Click. */
  public static String makeFullEventName(String componentName, String eventName)
  {
    return componentName + '$' + eventName;
  }

  /** Raises a component's event; the form that handles it is the one runtime calls act on meanwhile. */
  public static boolean dispatchEvent(Component component, String eventName, Object... args)
  {
    // A copy, as a form drops the delegations of names it no longer binds while it is asked.
    for (Delegation delegation : new ArrayList<>(delegations)) {
      if (delegation.eventName.equals(eventName)) {
        Form.activeForm = (Form) delegation.form;
        if (delegation.form.dispatchEvent(component, delegation.componentName, eventName, args)) {
          return true;
        }
      }
    }
    return false;
  }
}

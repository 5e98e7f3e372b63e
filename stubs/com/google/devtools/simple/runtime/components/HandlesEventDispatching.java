// Stand-in for the component runtime's HandlesEventDispatching: a form that takes the events its
// components raise and runs the handler bound for the registered component name.
package com.google.devtools.simple.runtime.components;

public interface HandlesEventDispatching
{
  boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args);
}

// Stand-in for the component runtime's Component: anything a form holds and that can raise events.
package com.google.devtools.simple.runtime.components;

public interface Component
{
}

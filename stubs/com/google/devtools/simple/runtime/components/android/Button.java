// Stand-in for the component runtime's Button: an Android button whose tap raises its Click event.
package com.google.devtools.simple.runtime.components.android;

import android.graphics.Typeface;
import android.widget.TextView;

import com.google.devtools.simple.runtime.events.EventDispatcher;

public class Button extends ViewComponent
{
  public Button(Form container)
  {
    super(container, new android.widget.Button(container));
    view.setOnClickListener(v -> EventDispatcher.dispatchEvent(this, "Click"));
  }

  public void Text(String text)
  {
    ((TextView) view).setText(text);
  }

  public void FontBold(boolean bold)
  {
    ((TextView) view).setTypeface(bold ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
  }
}

// Stand-in for the component runtime: a component shown as an Android view in its form, below the
// views of the components created before it.
package com.google.devtools.simple.runtime.components.android;

import android.view.View;
import android.view.ViewGroup;

import com.google.devtools.simple.runtime.components.Component;

public abstract class ViewComponent implements Component
{
  protected final View view;

  protected ViewComponent(Form container, View view)
  {
    this.view = view;
    container.layout.addView(view);
  }

  public void Width(int width)
  {
    view.getLayoutParams().width = pixels(width);
    view.requestLayout();
  }

  public void Height(int height)
  {
    view.getLayoutParams().height = pixels(height);
    view.requestLayout();
  }

  public void Visible(boolean visible)
  {
    view.setVisibility(visible ? View.VISIBLE : View.GONE);
  }

  /** -2 fills the parent; any other size is in pixels. */
  private static int pixels(int size)
  {
    // -1 stays -1 here, which Android reads as MATCH_PARENT, while the component runtime takes -1
    // as automatic size.
    return size == -2 ? ViewGroup.LayoutParams.MATCH_PARENT : size;
  }
}

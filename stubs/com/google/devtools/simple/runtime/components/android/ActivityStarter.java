// Stand-in for the component runtime's ActivityStarter: a component with no view that starts an
// activity for its action and data URI.
package com.google.devtools.simple.runtime.components.android;

import android.content.Intent;
import android.net.Uri;

import com.google.devtools.simple.runtime.components.Component;

public class ActivityStarter implements Component
{
  private final Form container;
  private String action;
  private String dataUri;

  public ActivityStarter(Form container)
  {
    this.container = container;
  }

  public void Action(String action)
  {
    this.action = action;
  }

  public void DataUri(String dataUri)
  {
    this.dataUri = dataUri;
  }

  public void StartActivity()
  {
    Intent intent = new Intent(action);
    if (dataUri != null) {
      intent.setData(Uri.parse(dataUri));
    }
    container.startActivity(intent);
  }
}

// Stand-in for the component runtime's WebViewer: an Android web view.
package com.google.devtools.simple.runtime.components.android;

import android.webkit.WebView;

public class WebViewer extends ViewComponent
{
  public WebViewer(Form container)
  {
    super(container, new WebView(container));
  }

  public void GoToUrl(String url)
  {
    ((WebView) view).loadUrl(url);
  }
}

// Stand-in for the component runtime's Image: an Android image view showing a picture from the app's
// assets.
package com.google.devtools.simple.runtime.components.android;

import android.graphics.BitmapFactory;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;

public class Image extends ViewComponent
{
  private String picture = "";

  public Image(Form container)
  {
    super(container, new ImageView(container));
  }

  public String Picture()
  {
    return picture;
  }

  public void Picture(String path) throws IOException
  {
    try (InputStream in = view.getContext().getAssets().open(path)) {
      ((ImageView) view).setImageBitmap(BitmapFactory.decodeStream(in));
    }
    picture = path;
  }
}

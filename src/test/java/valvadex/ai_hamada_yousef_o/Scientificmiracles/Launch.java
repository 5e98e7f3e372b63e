/*
 * Starts the app as a launcher would and prints the first screen: its title, whether it asks for
 * landscape, and one line per component view with text, size, visibility and web address. It
 * relies on the manifest naming a launcher activity that puts one layout in its content frame.
 */
package valvadex.ai_hamada_yousef_o.Scientificmiracles;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start: does the host's part, opening the manifest's launcher activity in Robolectric, and prints
 * what the screen shows. Run it with mvn test -Dtest=Launch.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch
{
  @Test
  public void start() throws Exception
  {
    Context context = RuntimeEnvironment.getApplication();
    // getLaunchIntentForPackage gives null when no launcher activity is declared, and the next
    // line then throws NullPointerException.
    Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
    Class<? extends Activity> screen = Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class);
    // setup() runs create, start, post-create, resume and visible, so the components exist before
    // anything is read.
    Activity activity = Robolectric.buildActivity(screen, launcher).setup().get();
    System.out.println("Screen " + screen.getSimpleName() + ": title \"" + activity.getTitle() + "\", orientation "
        + (activity.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE ? "landscape" : "not landscape"));
    // The content frame's first child is taken as the layout that holds every component.
    ViewGroup views = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    for (int i = 0; i < views.getChildCount(); i++) {
      View view = views.getChildAt(i);
      System.out.println("  " + view.getClass().getSimpleName()
          + (view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "")
          + " width " + size(view.getLayoutParams().width) + " height " + size(view.getLayoutParams().height)
          + (view.getVisibility() == View.VISIBLE ? " shown" : " hidden")
          + (view instanceof WebView ? " at " + ((WebView) view).getUrl() : ""));
    }
    if (activity instanceof Screen1) {
      System.out.println("  picture of Image1: " + ((Screen1) activity).Image1.Picture());
    }
  }

  private static String size(int size)
  {
    // MATCH_PARENT is -1 and WRAP_CONTENT is -2, so -1 prints fill, -2 prints auto and 400 prints
    // 400.
    return size == ViewGroup.LayoutParams.MATCH_PARENT ? "fill" : size == ViewGroup.LayoutParams.WRAP_CONTENT ? "auto"
        : String.valueOf(size);
  }
}

package start;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.List;

import stubs.server.BackendStandIn;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app's start command (scripts/start.sh): runs the app in Robolectric, its host here. It starts the backend
 * stand-in, points the app's beta environment at it (the system properties that ApiUrls.setBetaEnvironment reads),
 * lets Robolectric create the manifest's Application, launches the manifest's launcher activity and then each
 * activity that the app itself starts, prints the texts each screen shows and saves a screenshot of the last one
 * to target/start/screen.png. Not a test: surefire does not run it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    private static BackendStandIn backend;

    public static void main(String[] args) throws Exception {
        backend = BackendStandIn.start();
        System.out.println("backend stand-in at " + backend.url());
        Result result = new JUnitCore().run(AppStart.class);
        result.getFailures().forEach(failure -> System.out.println(failure.getTrace()));
        backend.shutdown();
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("application: " + app.getClass().getName());
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        List<ResolveInfo> launchers = app.getPackageManager().queryIntentActivities(launch, 0);
        Intent intent = launch.setClassName(app, launchers.get(0).activityInfo.name);
        Activity activity = null;
        while (intent != null) {
            activity = Robolectric.buildActivity(activityClass(intent), intent).setup().get();
            System.out.println("== " + activity.getClass().getSimpleName());
            intent = runUntilNextActivity(app, Duration.ofSeconds(8));
            printTexts(activity.getWindow().getDecorView());
        }
        if (backend != null && !backend.unrouted().isEmpty()) {
            System.out.println("requests the stand-in has no route for: " + backend.unrouted());
        }
        File file = screenshot(activity.getWindow().getDecorView(), new File("target/start/screen.png"));
        System.out.println("screenshot: " + file.getPath());
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Intent intent) throws ClassNotFoundException {
        return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
    }

    /** Runs the main looper, in steps of app time while the network threads work, until an activity is started. */
    public static Intent runUntilNextActivity(Application app, Duration limit) throws InterruptedException {
        for (long waited = 0; waited < limit.toMillis(); waited += 100) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                return next;
            }
        }
        return null;
    }

    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("   " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }

    private static File screenshot(View root, File file) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        root.draw(canvas);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}

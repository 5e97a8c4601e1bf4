// Stand-in for AppCompat's activity base: a small replacement that hands on to the framework's Activity.
package b.b.k;

import android.app.Activity;

import androidx.appcompat.widget.Toolbar;

public class l extends Activity {

    /** Runs the activity's default back handling, as the library's back dispatcher does. */
    public class b {
        public void a() {
            // Goes straight to the default; the library's dispatcher runs registered callbacks
            // first.
            l.super.onBackPressed();
        }
    }

    public final b f = new b();

    /** Hands permission answers on to whoever asked, as the library's result registry does. */
    public interface PermissionResultCallback {
        void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);
    }

    public PermissionResultCallback permissionResultCallback;

    /** Makes the toolbar this activity's action bar. */
    public void a(Toolbar toolbar) {
        setActionBar(toolbar);
    }

    /** Called when the user navigates up. */
    public boolean x() {
        return super.onNavigateUp();
    }

    @Override
    public boolean onNavigateUp() {
        return x();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (permissionResultCallback != null) {
            permissionResultCallback.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }
}

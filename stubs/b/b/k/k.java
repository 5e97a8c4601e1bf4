// Stand-in for AppCompat's alert dialog and its builder: a small replacement built on the framework's AlertDialog.
package b.b.k;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public class k extends AlertDialog {

    public k(Context context) {
        super(context);
    }

    public static class a_2 {
        /** What the dialog will show: the message, and each button's text and listener. */
        public static class Params {
            public final Context context;
            public CharSequence h;
            public CharSequence i;
            public DialogInterface.OnClickListener k;
            public CharSequence l;
            public DialogInterface.OnClickListener n;

            public Params(Context context) {
                this.context = context;
            }
        }

        public final Params a;

        public a_2(Context context) {
            a = new Params(context);
        }

        /** Creates the dialog from the params. */
        public k a() {
            // Only the message and two buttons are applied, unlike the library's builder.
            k dialog = new k(a.context);
            dialog.setMessage(a.h);
            if (a.i != null) {
                dialog.setButton(BUTTON_POSITIVE, a.i, a.k);
            }
            if (a.l != null) {
                dialog.setButton(BUTTON_NEGATIVE, a.l, a.n);
            }
            return dialog;
        }
    }
}

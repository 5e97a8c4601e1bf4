// Stand-in for Material's bottom sheet dialog: a framework Dialog that sits at the bottom of the screen.
package c.d.b.c.o;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;

public class b_2 extends Dialog {
    public b_2(Context context) {
        super(context);
        // No drag to dismiss, unlike Material's sheet.
        getWindow().setGravity(Gravity.BOTTOM);
    }

    @Override
    public void show() {
        super.show();
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}

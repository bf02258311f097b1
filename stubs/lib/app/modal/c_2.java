// Stand-in for Firebase In-App Messaging display's binding wrapper base (library code, R8 name c_2),
// the base class the app's ModalView extends.
package app.modal;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.ImageView;

import java.util.Map;

import k7.o_2;

public abstract class c_2 {
    /** The message. */
    public final u7.h_2 a;
    /** The layout config. */
    public final o_2 b;
    public final LayoutInflater c;

    public c_2(o_2 config, LayoutInflater inflater, u7.h_2 message) {
        this.a = message;
        this.b = config;
        this.c = inflater;
    }

    public abstract o_2 a();

    public abstract View b();

    public abstract ImageView d();

    public abstract ViewGroup e();

    public abstract ViewTreeObserver.OnGlobalLayoutListener f(
            Map<u7.a_2, View.OnClickListener> listeners, View.OnClickListener onDismiss);

    /** Gives the button its model's text, text colour and background colour. */
    public static void h(Button button, u7.d_2 model) {
        button.setText(model.a.a);
        if (!TextUtils.isEmpty(model.a.b)) {
            button.setTextColor(Color.parseColor(model.a.b));
        }
        g(button, model.b);
    }

    /** Sets the view's background colour from "#RRGGBB"; an empty colour leaves it. */
    public static void g(View view, String hex) {
        if (view != null && !TextUtils.isEmpty(hex)) {
            view.setBackgroundColor(Color.parseColor(hex));
        }
    }
}

package co.normetec.swips.views;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;
import android.view.KeyEvent;

/**
 * EditText that hands the keys it gets while the soft keyboard is up (the back key that closes the keyboard, above
 * all) to its KeyImeChange listener first. When the listener returns true the key is taken; otherwise it goes on as
 * usual.
 */
public class OnKeyPrimeEditText extends AppCompatEditText {
    private KeyImeChange keyImeChangeListener;

    public OnKeyPrimeEditText(Context context) {
        super(context);
    }

    public OnKeyPrimeEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public interface KeyImeChange {
        boolean onKeyIme(int keyCode, KeyEvent event);
    }

    public void setKeyImeChangeListener(KeyImeChange listener) {
        keyImeChangeListener = listener;
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        if (keyImeChangeListener != null && keyImeChangeListener.onKeyIme(keyCode, event)) {
            return true;
        }
        return super.onKeyPreIme(keyCode, event);
    }
}

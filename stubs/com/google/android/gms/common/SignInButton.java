// Stand-in for Google Play services' SignInButton (com.google.android.gms.common.SignInButton): a plain button
// that the app's layout shows and whose clicks the app handles.
package com.google.android.gms.common;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

public class SignInButton extends Button {
    public SignInButton(Context context) {
        super(context);
    }

    public SignInButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

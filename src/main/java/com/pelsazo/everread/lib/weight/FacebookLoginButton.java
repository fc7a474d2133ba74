/*
 * A Facebook SDK login button whose login and logout labels are blanked when it is built with an
 * attribute set. Only the one-argument constructor keeps the library's default labels.
 */
package com.pelsazo.everread.lib.weight;

import android.content.Context;
import android.util.AttributeSet;

import com.facebook.login.widget.LoginButton;

public class FacebookLoginButton extends LoginButton{

    public FacebookLoginButton(Context context) {
        super(context);
    }

    public FacebookLoginButton(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        clearLoginTexts();
    }

    public FacebookLoginButton(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        // The two- and three-argument constructors clear the texts; the one-argument
        // constructor keeps the default labels.
        clearLoginTexts();
    }

    /**
     * Both labels are set to empty strings after the super constructor has run, so they overwrite
     * whatever text the library set up.
     */
    private void clearLoginTexts(){
        setLoginText("");
        setLogoutText("");
    }
}

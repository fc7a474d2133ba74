/*
 * Declares the base type for the about screen's view bindings. It keeps typed references to seven
 * views of R.layout.activity_about and a nullable night flag. It also offers static inflate and
 * bind entry points. Each one-argument overload passes DataBindingUtil's default component to its
 * two-argument form. Subclasses implement setNightTheme, which stores the flag that getNightTheme
 * returns.
 */
package com.pelsazo.everread.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.pelsazo.everread.R;

public abstract class ActivityAboutBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView backButton;
    @NonNull
    public final AppCompatImageView appIcon;
    @NonNull
    public final LinearLayout websiteButton;
    @NonNull
    public final LinearLayout infoPanel;
    @NonNull
    public final LinearLayout extraPanel;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView versionText;
    /**
     * Holds the last value given to setNightTheme. It stays null until a value is set, and the
     * subclass reads it on each rebind.
     */
    @Nullable
    protected Boolean night;

    /**
     * Only stores views that are already resolved from the inflated hierarchy. Java matches them
     * by position, so the subclass's super call must list them in exactly this order.
     */
    protected ActivityAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatImageView backButton, AppCompatImageView appIcon, LinearLayout websiteButton,
        LinearLayout infoPanel, LinearLayout extraPanel, AppCompatTextView titleText,
        AppCompatTextView versionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.appIcon = appIcon;
        this.websiteButton = websiteButton;
        this.infoPanel = infoPanel;
        this.extraPanel = extraPanel;
        this.titleText = titleText;
        this.versionText = versionText;
    }

    public abstract void setNightTheme(@Nullable Boolean night);

    @Nullable
    public Boolean getNightTheme() {
        return night;
    }

    @NonNull
    public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    // R.layout.activity_about is the layout resource of this binding
    public static ActivityAboutBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates with no parent and with attachToRoot false, so the caller must add the returned
        // root view to a container itself.
        return (ActivityAboutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_about, null, false, component);
    }

    public static ActivityAboutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAboutBinding bind(View view, Object component) {
        // Expects a view inflated from R.layout.activity_about, because the result is cast to this
        // type.
        return (ActivityAboutBinding) ViewDataBinding.bind(component, view, R.layout.activity_about);
    }
}

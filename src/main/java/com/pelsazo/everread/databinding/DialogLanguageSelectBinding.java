package com.pelsazo.everread.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelsazo.everread.R;

/**
 * Data-binding base for R.layout.dialog_language_select; view fields are filled by the generated
 * subclass and the two variables are set through setEnabled and setClick.
 */
public abstract class DialogLanguageSelectBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imageView1;

  @NonNull
  public final AppCompatImageView imageView2;

  @NonNull
  public final ConstraintLayout constraintLayout1;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final AppCompatTextView textView1;

  @NonNull
  public final AppCompatTextView textView2;

  @NonNull
  public final AppCompatTextView textView3;

  @NonNull
  public final AppCompatTextView textView4;

  @NonNull
  public final AppCompatTextView textView5;

  @NonNull
  public final AppCompatTextView textView6;

  /**
   * Nullable holder for the enabled variable; null means it was never set.
   */
  protected Boolean enabled;

  protected View.OnClickListener clickListener;

  protected DialogLanguageSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageView1, AppCompatImageView imageView2,
      ConstraintLayout constraintLayout1, ConstraintLayout constraintLayout2,
      AppCompatTextView textView1, AppCompatTextView textView2, AppCompatTextView textView3,
      AppCompatTextView textView4, AppCompatTextView textView5,
      AppCompatTextView textView6) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.constraintLayout1 = constraintLayout1;
    this.constraintLayout2 = constraintLayout2;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
  }

  public abstract void setEnabled(@Nullable Boolean enabled);

  public abstract void setClick(@Nullable View.OnClickListener clickListener);

  @NonNull
  public static DialogLanguageSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the process-wide default binding component, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogLanguageSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates without a parent and without attaching.
    return ViewDataBinding.<DialogLanguageSelectBinding>inflateInternal(inflater, R.layout.dialog_language_select, null, false, component);
  }

  public static DialogLanguageSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static DialogLanguageSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding class from the layout id; the cast relies on that layout mapping to
    // this type.
    return (DialogLanguageSelectBinding)bind(component, view, R.layout.dialog_language_select);
  }
}

/*
 * Declares the typed view fields for the book pop-up layout and the static factories that produce
 * them. inflate inflates R.layout.fragment_pop_book with no parent and without attaching, while
 * bind wraps a view that is already inflated. Both go through ViewDataBinding's helpers and cast
 * the result to this type. The fields are final and filled once by the subclass constructor from
 * its view lookup.
 */
package com.pelsazo.everread.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.pelsazo.everread.R;

/**
 * Typed view references for layout R.layout.fragment_pop_book. The layout declares no variables, so callers reach
 * it only through these fields.
 */
public abstract class FragmentPopBookBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivRead;
    @NonNull
    public final LinearLayout llBookAuthor;
    /**
     * tvRead is typed as a plain View, so callers get no text-view methods on it.
     */
    @NonNull
    public final View tvRead;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvBookAuthor;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvBookChapterName;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvChapterCount;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvBookContent;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvBookDesc;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvBookName;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks. It is passed
     * straight to ViewDataBinding.
     */
    protected FragmentPopBookBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView ivRead
        , LinearLayout llBookAuthor
        , View tvRead
        , androidx.appcompat.widget.AppCompatTextView tvBookAuthor
        , androidx.appcompat.widget.AppCompatTextView tvBookChapterName
        , androidx.appcompat.widget.AppCompatTextView tvChapterCount
        , androidx.appcompat.widget.AppCompatTextView tvBookContent
        , androidx.appcompat.widget.AppCompatTextView tvBookDesc
        , androidx.appcompat.widget.AppCompatTextView tvBookName
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivRead = ivRead;
        this.llBookAuthor = llBookAuthor;
        this.tvRead = tvRead;
        this.tvBookAuthor = tvBookAuthor;
        this.tvBookChapterName = tvBookChapterName;
        this.tvChapterCount = tvChapterCount;
        this.tvBookContent = tvBookContent;
        this.tvBookDesc = tvBookDesc;
        this.tvBookName = tvBookName;
    }

    /**
     * Uses the default DataBindingComponent set on DataBindingUtil, which may be null.
     */
    public static FragmentPopBookBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static FragmentPopBookBinding inflate(android.view.LayoutInflater inflater, Object component) {
        // Passing null as parent with attachToParent false means the root gets no layout params
        // from a parent until the caller adds it.
        return (FragmentPopBookBinding) inflateInternal(inflater, R.layout.fragment_pop_book, null, false, component);
    }

    @NonNull
    public static FragmentPopBookBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static FragmentPopBookBinding bind(android.view.View view, Object component) {
        // Hands the layout id and component to ViewDataBinding.bind, which creates the binding for
        // the given view.
        return (FragmentPopBookBinding)bind(component, view, R.layout.fragment_pop_book);
    }
}

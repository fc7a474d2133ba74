/*
 * Adds the app's own mapper once, at construction, so the merged lookup from DataBindingUtil
 * reaches the app's layouts.
 */
package androidx.databinding;

/**
 * The mapper DataBindingUtil loads by this name. The data binding compiler generates it to merge
 * the app's mapper, which in turn names the library mappers it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.pelsazo.everread.DataBinderMapperImpl());
    }
}
